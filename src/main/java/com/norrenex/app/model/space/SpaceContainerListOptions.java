package com.norrenex.app.model.space;

import androidx.annotation.Keep;

import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

/**
 * Options of the container list of a space module.
 */
@Keep
public final class SpaceContainerListOptions extends BaseListOptions {
    public SpaceContainerListOptions() {
        super(SortBy.CreateTime, Sort.Desc);
    }
}
