package com.norrenex.app.base.ui.navigation;

/**
 * A home tab: one of the built-in spaces, a user space, or MORE, which groups the spaces that do
 * not fit on the tab strip.
 */
public enum TabType {
    READING,
    THINKING,
    SPACE,
    MORE;

    public final boolean isReadingOrThinking() {
        return this == READING || this == THINKING;
    }

    public final boolean isReading() {
        return this == READING;
    }

    public final boolean isThinking() {
        return this == THINKING;
    }
}
