package com.norrenex.app.base.ui.navigation;

/**
 * The two built-in spaces (reading and thinking) and the user's own spaces.
 */
public enum SpaceType {
    READING,
    THINKING,
    SPACE
}
