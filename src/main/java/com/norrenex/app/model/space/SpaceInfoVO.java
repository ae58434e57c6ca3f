package com.norrenex.app.model.space;

import androidx.annotation.Keep;

import com.norrenex.app.base.ui.navigation.SpaceType;
import com.norrenex.app.base.ui.navigation.TabInfo;
import com.norrenex.app.base.ui.navigation.TabType;
import com.norrenex.app.ink.R;

/**
 * A space of the home screen. type is "READING" or "THINKING" for the two built-in spaces and
 * anything else for a user space; order is the tab position, set after the list is loaded.
 */
@Keep
public final class SpaceInfoVO {
    private final String id;
    private final String type;
    private final String title;
    private String coverImg;
    private int order;

    /**
     * A built-in space (reading or thinking) as the home screen adds it beside the loaded ones: its id
     * ("READING" or "THINKING") is also its type, which selects it as the default tab.
     */
    public SpaceInfoVO(String coverImg, String id, String title) {
        this.coverImg = coverImg;
        this.id = id;
        this.type = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final SpaceType getSpaceType() {
        if ("READING".equals(this.type)) {
            return SpaceType.READING;
        }
        if ("THINKING".equals(this.type)) {
            return SpaceType.THINKING;
        }
        return SpaceType.SPACE;
    }

    public final boolean isReading() {
        return getSpaceType() == SpaceType.READING;
    }

    public final boolean isThinking() {
        return getSpaceType() == SpaceType.THINKING;
    }

    /**
     * The built-in spaces show a bundled icon instead of a cover image.
     */
    public final boolean isDefault() {
        return getSpaceType() != SpaceType.SPACE;
    }

    /**
     * The bundled icon of a built-in space; 0 for a user space, which shows its cover image.
     */
    public final int getIconId() {
        switch (getSpaceType()) {
            case READING:
                return R.drawable.tab_icon_reading_selected;
            case THINKING:
                return R.drawable.tab_icon_thinking_selected;
            default:
                return 0;
        }
    }

    public final TabInfo toTabInfo() {
        switch (getSpaceType()) {
            case READING:
                return new TabInfo(TabType.READING, this, null);
            case THINKING:
                return new TabInfo(TabType.THINKING, this, null);
            default:
                return new TabInfo(TabType.SPACE, this, null);
        }
    }
}
