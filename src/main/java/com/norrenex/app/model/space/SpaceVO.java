/*
 * A space's page: title, cover, footer, its modules and its quick entrances, all fixed at
 * construction. Each SpaceModuleVO carries its content as a JSON string and can make a
 * SpaceModuleInfoVO through toInfo. The getters return the stored lists themselves, not copies.
 */
package com.norrenex.app.model.space;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class SpaceVO {
    private final String title;
    private final String coverImg;
    private final String footer;
    private final List<SpaceModuleVO> moduleList;
    private final List<QuickEntrance> quickEntranceList;

    public SpaceVO(String title, String coverImg, String footer, List<SpaceModuleVO> moduleList, List<QuickEntrance> quickEntranceList) {
        this.title = title;
        this.coverImg = coverImg;
        this.footer = footer;
        this.moduleList = moduleList;
        this.quickEntranceList = quickEntranceList;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final List<SpaceModuleVO> getModuleList() {
        return this.moduleList;
    }

    public final List<QuickEntrance> getQuickEntranceList() {
        return this.quickEntranceList;
    }
}
