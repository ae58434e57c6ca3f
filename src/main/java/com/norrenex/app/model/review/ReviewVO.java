/*
 * Immutable holder of one list of NoteCardVO items, set once by the constructor and returned as
 * the same reference by getList.
 */
package com.norrenex.app.model.review;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ReviewVO {
    private final ArrayList<NoteCardVO> list;

    public ReviewVO(ArrayList<NoteCardVO> list) {
        this.list = list;
    }

    public final ArrayList<NoteCardVO> getList() {
        return this.list;
    }
}
