/*
 * Starts a container's list sorted by CreateTime descending with no filters. Unlike the other
 * option classes here, it is not Parcelable.
 */
package com.norrenex.app.model.list_option;

import androidx.annotation.Keep;

import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

/**
 * Options of a container's content list.
 */
@Keep
public final class ContainerDetailListOptions extends BaseListOptions {
    public ContainerDetailListOptions() {
        super(SortBy.CreateTime, Sort.Desc);
    }
}
