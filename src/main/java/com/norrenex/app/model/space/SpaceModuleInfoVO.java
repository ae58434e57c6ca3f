package com.norrenex.app.model.space;

import androidx.annotation.Keep;

/**
 * Identifies the module a list screen shows: its data type, whether it was opened from a quick entrance, its id and title.
 */
@Keep
public final class SpaceModuleInfoVO {
    private final DataType dataType;
    private final boolean quickEntrance;
    private final String id;
    private final String title;

    public SpaceModuleInfoVO(DataType dataType, boolean quickEntrance, String id, String title) {
        this.dataType = dataType;
        this.quickEntrance = quickEntrance;
        this.id = id;
        this.title = title;
    }

    public final DataType getDataType() {
        return this.dataType;
    }

    public final boolean getQuickEntrance() {
        return this.quickEntrance;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
