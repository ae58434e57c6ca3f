/*
 * Carries one search request as immutable values: the keyword, the page index and size, and the
 * SearchType. The constructor throws on a null keyword or type, while the page numbers are stored
 * without any range check; @Keep stops code shrinking from stripping or renaming the class.
 */
package com.norrenex.app.ui.search;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SearchParamDTO {
    private final String keyword;
    private final int pageIndex;
    private final int pageSize;
    private final SearchType type;

    public SearchParamDTO(String keyword, int pageIndex, int pageSize, SearchType type) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(type, "type");
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.type = type;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final SearchType getType() {
        return this.type;
    }
}
