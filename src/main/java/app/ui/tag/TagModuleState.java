package app.ui.tag;

import androidx.lifecycle.c0_2;

/**
 * These are static fields, so every caller shares the same live data and flag. enabled starts
 * false.
 */
public final class TagModuleState {
    public static final TagModuleState INSTANCE = new TagModuleState();
    public static final c0_2 liveData = new c0_2();
    public static boolean enabled = false;
}
