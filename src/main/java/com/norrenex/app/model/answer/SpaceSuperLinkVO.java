/*
 * Immutable view object describing a linked item: author details, cover images, creation and
 * publish times, description, link, status, title and an Extra value. Every field is final and
 * exposed through a getter, with no setters and no derived values. createTime is a boxed Long that
 * may be absent, while publishTime is held as a plain String and is not parsed here.
 */
package com.norrenex.app.model.answer;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only id, link, status and title are passed to Intrinsics.checkNotNullParameter. The other references, including extra, are
 * stored as given.
 */
@Keep
public final class SpaceSuperLinkVO {
    private final String author;
    private final String authorCoverImg;
    private final String coverImg;
    /**
     * Boxed rather than primitive, so a missing creation time stays null instead of becoming 0.
     */
    private final Long createTime;
    private final String description;
    private final Extra extra;
    private final String id;
    private final String link;
    private final boolean oneself;
    /**
     * Kept as text; nothing here parses or compares it with createTime.
     */
    private final String publishTime;
    private final String status;
    private final String title;

    /**
     * The parameter order differs from the field order, with extra last, so positional callers
     * must follow this signature rather than the field list.
     */
    public SpaceSuperLinkVO(String author, String authorCoverImg, String coverImg, Long createTime, String description, String id, String link, boolean oneself, String publishTime, String status, String title, Extra extra) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(title, "title");
        this.author = author;
        this.authorCoverImg = authorCoverImg;
        this.coverImg = coverImg;
        this.createTime = createTime;
        this.description = description;
        this.id = id;
        this.link = link;
        this.oneself = oneself;
        this.publishTime = publishTime;
        this.status = status;
        this.title = title;
        this.extra = extra;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getAuthorCoverImg() {
        return this.authorCoverImg;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    /**
     * Unboxing this result into a long throws NullPointerException when the value is absent, so
     * callers should test it for null first.
     */
    public final Long getCreateTime() {
        return this.createTime;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * May be null, because the constructor stores extra without a check.
     */
    public final Extra getExtra() {
        return this.extra;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final boolean getOneself() {
        return this.oneself;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }
}
