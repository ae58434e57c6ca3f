package com.norrenex.app.base.ui.navigation;

import android.view.View;

import com.norrenex.app.model.space.SpaceInfoVO;

import java.util.ArrayList;

/**
 * One home tab. A READING, THINKING or SPACE tab carries its spaceInfo; a MORE tab carries the
 * hidden spaces in moreSpaceInfos. navInfo and tabView are set when the tab strip is built.
 */
public final class TabInfo {
    private final TabType tabType;
    private final SpaceInfoVO spaceInfo;
    private final ArrayList<SpaceInfoVO> moreSpaceInfos;
    private NavInfo navInfo;
    private View tabView;

    public TabInfo(TabType tabType, SpaceInfoVO spaceInfo, ArrayList<SpaceInfoVO> moreSpaceInfos) {
        this.tabType = tabType;
        this.spaceInfo = spaceInfo;
        this.moreSpaceInfos = moreSpaceInfos;
    }

    public final TabType getTabType() {
        return this.tabType;
    }

    public final SpaceInfoVO getSpaceInfo() {
        return this.spaceInfo;
    }

    public final ArrayList<SpaceInfoVO> getMoreSpaceInfos() {
        return this.moreSpaceInfos;
    }

    public final NavInfo getNavInfo() {
        return this.navInfo;
    }

    public final void setNavInfo(NavInfo navInfo) {
        this.navInfo = navInfo;
    }

    public final View getTabView() {
        return this.tabView;
    }

    public final void setTabView(View tabView) {
        this.tabView = tabView;
    }
}
