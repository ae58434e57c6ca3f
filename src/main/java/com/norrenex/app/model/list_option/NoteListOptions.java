/*
 * Holds the note list's sort field and direction, an optional tag filter and a compact-layout
 * flag, and writes them to a Parcel. sortBy and sort can be changed after construction; filterTag
 * and isCompactMode cannot. The masked constructor fills in defaults and passes everything to the
 * four-argument constructor, so both paths end in the same assignments.
 */
package com.norrenex.app.model.list_option;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Options of the idea note list: sort, an optional tag filter and the compact layout.
 */
@Keep
public final class NoteListOptions implements Parcelable {
    public static final Parcelable.Creator<NoteListOptions> CREATOR = new ParcelCreator(27);
    private SortBy sortBy;
    private Sort sort;
    private final String filterTag;
    private final boolean isCompactMode;

    public NoteListOptions(SortBy sortBy, Sort sort, String filterTag, boolean isCompactMode) {
        this.sortBy = sortBy;
        this.sort = sort;
        this.filterTag = filterTag;
        this.isCompactMode = isCompactMode;
    }

    // Default-arguments constructor: a set bit of mask replaces that argument with its default.
    public NoteListOptions(SortBy sortBy, Sort sort, String filterTag, boolean isCompactMode, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, which gives CreateTime and a null filterTag, while
        // the passed sort and isCompactMode are kept; mask 0 keeps every argument.
        this((mask & 1) != 0 ? SortBy.CreateTime : sortBy, (mask & 2) != 0 ? Sort.Desc : sort, (mask & 4) != 0 ? null : filterTag, (mask & 8) != 0 ? false : isCompactMode);
    }

    public final SortBy getSortBy() {
        return this.sortBy;
    }

    public final void setSortBy(SortBy sortBy) {
        this.sortBy = sortBy;
    }

    public final Sort getSort() {
        return this.sort;
    }

    public final void setSort(Sort sort) {
        this.sort = sort;
    }

    public final String getFilterTag() {
        return this.filterTag;
    }

    public final boolean isCompactMode() {
        return this.isCompactMode;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Each enum writes its own name, so sortBy and sort must be non-null here; the four values
        // go out in a fixed order that reading has to repeat.
        this.sortBy.writeToParcel(dest, flags);
        this.sort.writeToParcel(dest, flags);
        dest.writeString(this.filterTag);
        dest.writeInt(this.isCompactMode ? 1 : 0);
    }
}
