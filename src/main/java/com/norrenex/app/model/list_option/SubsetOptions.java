package com.norrenex.app.model.list_option;

import androidx.annotation.Keep;

import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

/**
 * Options of the list of sub-containers of a container.
 */
@Keep
public final class SubsetOptions extends BaseListOptions {
    public SubsetOptions() {
        super(SortBy.CreateTime, Sort.Desc);
    }
}
