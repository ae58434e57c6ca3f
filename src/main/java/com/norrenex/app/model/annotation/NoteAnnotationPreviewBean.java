/*
 * Holds the data for previewing one note's annotations: the note's metadata, two tag lists, and
 * three groups that each pair a count with a list of SimpleTextNoteDetailVO entries (all,
 * highlights, thoughts). Every field is final and exposed only through getters, so the object is
 * fixed once built. Each count is stored exactly as passed and is never derived from or checked
 * against the size of its list.
 */
package com.norrenex.app.model.annotation;

import androidx.annotation.Keep;

import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NoteAnnotationPreviewBean {
    /**
     * Counts are independent of the lists below: for example, allCount 40 with an allList of 20
     * entries is accepted unchanged.
     */
    private final int allCount;
    private final List<SimpleTextNoteDetailVO> allList;
    private final boolean archived;
    private final String author;
    private final boolean autoReParse;
    private final int highlightCount;
    private final List<SimpleTextNoteDetailVO> highlightList;
    private final String id;
    private final String link;
    private final String location;
    private final boolean oneself;
    /**
     * Both tag and tagList are stored separately from their own constructor arguments, and nothing
     * in this class relates one to the other.
     */
    private final List<CardTagVOV2> tag;
    private final List<CardTagVOV2> tagList;
    private final String title;
    private final int thoughtCount;
    private final List<SimpleTextNoteDetailVO> thoughtList;

    public NoteAnnotationPreviewBean(String id, String title, String author, String link, boolean archived, boolean autoReParse, String location, List<CardTagVOV2> tag, List<CardTagVOV2> tagList, boolean oneself, int allCount, int highlightCount, int thoughtCount, List<SimpleTextNoteDetailVO> allList, List<SimpleTextNoteDetailVO> highlightList, List<SimpleTextNoteDetailVO> thoughtList) {
        // Only id, title, the two tag lists and the three entry lists are null-checked; author,
        // link and location may be null, so callers must handle their absence.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        Intrinsics.checkNotNullParameter(allList, "allList");
        Intrinsics.checkNotNullParameter(highlightList, "highlightList");
        Intrinsics.checkNotNullParameter(thoughtList, "thoughtList");
        this.id = id;
        this.title = title;
        this.author = author;
        this.link = link;
        // archived and autoReParse are primitives, so they always hold a value and cannot be
        // absent like the unchecked strings.
        this.archived = archived;
        this.autoReParse = autoReParse;
        this.location = location;
        this.tag = tag;
        this.tagList = tagList;
        this.oneself = oneself;
        this.allCount = allCount;
        this.highlightCount = highlightCount;
        this.thoughtCount = thoughtCount;
        this.allList = allList;
        this.highlightList = highlightList;
        this.thoughtList = thoughtList;
    }

    /**
     * Returns the stored count as given, not allList.size().
     */
    public final int getAllCount() {
        return this.allCount;
    }

    public final List<SimpleTextNoteDetailVO> getAllList() {
        return this.allList;
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final boolean getAutoReParse() {
        return this.autoReParse;
    }

    /**
     * Like getAllCount, this returns the stored number, which can differ from highlightList's
     * length.
     */
    public final int getHighlightCount() {
        return this.highlightCount;
    }

    public final List<SimpleTextNoteDetailVO> getHighlightList() {
        return this.highlightList;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLocation() {
        return this.location;
    }

    public final boolean getOneself() {
        return this.oneself;
    }

    public static /* synthetic */ void getTag$annotations() {
    }

    public final List<CardTagVOV2> getTag() {
        return this.tag;
    }

    public final List<CardTagVOV2> getTagList() {
        return this.tagList;
    }

    /**
     * Returns the stored thoughtCount, which can differ from thoughtList's length.
     */
    public final int getThoughtCount() {
        return this.thoughtCount;
    }

    public final List<SimpleTextNoteDetailVO> getThoughtList() {
        return this.thoughtList;
    }

    public final String getTitle() {
        return this.title;
    }
}
