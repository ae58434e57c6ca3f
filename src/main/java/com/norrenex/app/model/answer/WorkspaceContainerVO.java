/*
 * Read-only data for a workspace container: id, title, cover image, main colour, a content count,
 * an update time and a list of SpaceSuperLinkVO entries, all final and exposed only through
 * getters.
 */
package com.norrenex.app.model.answer;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class WorkspaceContainerVO {
    private final String id;
    private final String title;
    private final String coverImg;
    private final String mainColor;
    /**
     * Kept apart from contentList, so nothing here makes it equal that list's size.
     */
    private final long contentCount;
    private final long updateTime;
    private final List<SpaceSuperLinkVO> contentList;

    public WorkspaceContainerVO(String id, String title, String coverImg, String mainColor, long contentCount, long updateTime, List<SpaceSuperLinkVO> contentList) {
        this.id = id;
        this.title = title;
        this.coverImg = coverImg;
        this.mainColor = mainColor;
        this.contentCount = contentCount;
        this.updateTime = updateTime;
        // The given list is kept itself, not copied, so changes the caller makes to it later show
        // through getContentList.
        this.contentList = contentList;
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

    public final String getMainColor() {
        return this.mainColor;
    }

    public final long getContentCount() {
        return this.contentCount;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final List<SpaceSuperLinkVO> getContentList() {
        return this.contentList;
    }
}
