package com.norrenex.app.model.space;

import androidx.annotation.Keep;

import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

/**
 * Options of the note list of a space module.
 */
@Keep
public final class SpaceNoteListOptions extends BaseListOptions {
    public SpaceNoteListOptions() {
        super(SortBy.CreateTime, Sort.Desc);
    }
}
