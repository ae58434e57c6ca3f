/*
 * Holds process-wide static state: a loaded flag and one shared MutableLiveData.
 */
package container;

import androidx.lifecycle.MutableLiveData;

public abstract class ContainerState {
    public static boolean loaded = false;
    public static final MutableLiveData changes = new MutableLiveData();
}
