/*
 * An immutable shortcut shown on a space, made of id, title, icon and its DataType; SpaceVO lists
 * these beside its modules.
 */
package com.norrenex.app.model.space;

import androidx.annotation.Keep;

@Keep
public final class QuickEntrance {
    private final String id;
    private final String title;
    private final String icon;
    private final DataType dataType;

    public QuickEntrance(String id, String title, String icon, DataType dataType) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.dataType = dataType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final DataType getDataType() {
        return this.dataType;
    }
}
