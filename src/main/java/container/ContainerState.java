package container;

import androidx.lifecycle.c0_2;

/**
 * Static state, shared by every user of the class for the whole process.
 */
public abstract class ContainerState {
    public static boolean loaded = false;
    public static final c0_2 changes = new c0_2();
}
