/*
 * Holds process-wide tag-module state: one shared LiveData and a flag that starts false.
 */
package app.ui.tag;

import androidx.lifecycle.MutableLiveData;

public final class TagModuleState {
    public static final TagModuleState INSTANCE = new TagModuleState();
    public static final MutableLiveData liveData = new MutableLiveData();
    public static boolean enabled = false;
}
