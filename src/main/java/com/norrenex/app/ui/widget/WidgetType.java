package com.norrenex.app.ui.widget;

/**
 * The home-screen widgets: the 2x2 ones for subscription updates, a random read and the recent
 * read, the 4x2 list and the 4x4 cover list.
 */
public enum WidgetType {
    Widget22Sub,
    Widget22Random,
    Widget22Recent,
    Widget42,
    Widget44
}
