package com.norrenex.app.model.list_option;

import androidx.annotation.Keep;

import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

/**
 * Options of the content list of another user's tag.
 */
@Keep
public final class OtherPeopleTagContentListOptions extends BaseListOptions {
    public OtherPeopleTagContentListOptions() {
        super(SortBy.CreateTime, Sort.Desc);
    }
}
