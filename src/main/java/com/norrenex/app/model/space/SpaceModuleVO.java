package com.norrenex.app.model.space;

import androidx.annotation.Keep;

/**
 * data is the module's content as a JSON string; each module fragment parses it into its own item type.
 */
@Keep
public final class SpaceModuleVO {
    private final String id;
    private final String title;
    private final DataType dataType;
    private final String data;
    private final boolean hasMore;

    public SpaceModuleVO(String id, String title, DataType dataType, String data, boolean hasMore) {
        this.id = id;
        this.title = title;
        this.dataType = dataType;
        this.data = data;
        this.hasMore = hasMore;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final DataType getDataType() {
        return this.dataType;
    }

    public final String getData() {
        return this.data;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * The module's identity for a list screen opened from it; not a quick entrance.
     */
    public final SpaceModuleInfoVO toInfo() {
        return new SpaceModuleInfoVO(this.dataType, false, this.id, this.title);
    }
}
