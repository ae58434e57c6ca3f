/*
 * Keeps a list screen's sort and filter choices as mutable state. Subclasses fix the starting sort
 * through the constructor, and the setters change single choices. The two filter lists are final
 * and never replaced, so they are edited in place through their getters. The four *ToString
 * methods read those lists at call time and join them for the server or the menu.
 */
package com.norrenex.app.model.list_option;

import androidx.annotation.Keep;

import com.norrenex.app.model.list_option.sort.FilterOperate;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.ArrayList;

/**
 * Sort and filter options of a content list, kept per screen. filterTags and cardTypes are the
 * chosen filters; the *IdsToString methods give them as the comma-separated ids the server takes
 * (null when nothing is chosen), the *NamesToString methods as text for the menu.
 * filterProperty, filterOperate and filterValue narrow the list further, for example to titles
 * starting with a letter.
 */
@Keep
public abstract class BaseListOptions {
    private SortBy sortBy;
    private Sort sort;
    /**
     * Created empty in the constructor and never null; callers add and remove entries through
     * getFilterTags and getCardTypes.
     */
    private final ArrayList<CardTagVOV2> filterTags;
    private final ArrayList<CardType> cardTypes;
    private boolean filterUnread;
    private boolean isCompactMode;
    /**
     * filterProperty, filterOperate and filterValue start null and change only through their
     * setters; nothing here checks that all three are set together.
     */
    private String filterProperty;
    private FilterOperate filterOperate;
    private String filterValue;

    public BaseListOptions(SortBy sortBy, Sort sort) {
        this.sortBy = sortBy;
        this.sort = sort;
        this.filterTags = new ArrayList<>();
        this.cardTypes = new ArrayList<>();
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

    public final ArrayList<CardTagVOV2> getFilterTags() {
        return this.filterTags;
    }

    public final ArrayList<CardType> getCardTypes() {
        return this.cardTypes;
    }

    public final boolean getFilterUnread() {
        return this.filterUnread;
    }

    public final void setFilterUnread(boolean filterUnread) {
        this.filterUnread = filterUnread;
    }

    public final boolean isCompactMode() {
        return this.isCompactMode;
    }

    public final void setCompactMode(boolean isCompactMode) {
        this.isCompactMode = isCompactMode;
    }

    public final String getFilterProperty() {
        return this.filterProperty;
    }

    public final void setFilterProperty(String filterProperty) {
        this.filterProperty = filterProperty;
    }

    public final FilterOperate getFilterOperate() {
        return this.filterOperate;
    }

    public final void setFilterOperate(FilterOperate filterOperate) {
        this.filterOperate = filterOperate;
    }

    public final String getFilterValue() {
        return this.filterValue;
    }

    public final void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * A tag filter travels as the tag's id.
     */
    public static final CharSequence mapTag(CardTagVOV2 tag) {
        // Called by filterTagIdsToString once per tag; returns the id unchanged.
        return tag.getId();
    }

    public final String filterTagIdsToString() {
        // An empty list gives null rather than an empty string, so no tag filter is sent. Tags
        // with ids a and b give a,b; each list entry adds its id, so duplicate entries repeat.
        if (this.filterTags.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (CardTagVOV2 tag : this.filterTags) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(mapTag(tag));
        }
        return sb.toString();
    }

    public final String filterTagNamesToString() {
        // Unlike the id version, this returns an empty string, not null, when no tag is chosen,
        // and it joins names with the ideographic comma 、.
        StringBuilder sb = new StringBuilder();
        for (CardTagVOV2 tag : this.filterTags) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(tag.getName());
        }
        return sb.toString();
    }

    public final String filterTypeIdsToString() {
        if (this.cardTypes.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (CardType type : this.cardTypes) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            // Types go to the server by enum name, so LINK and IMAGE give LINK,IMAGE; displayName
            // is used only by the names version.
            sb.append(type.name());
        }
        return sb.toString();
    }

    public final String filterTypeNamesToString() {
        StringBuilder sb = new StringBuilder();
        for (CardType type : this.cardTypes) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(type.getDisplayName());
        }
        return sb.toString();
    }
}
