package com.norrenex.app.model.common;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of search results: the items, whether more pages follow, and the page's index and
 * size (the next page is pageIndex + 1).
 */
@Keep
public final class PagingDataVO2<T> {
    private final List<T> list;
    private final boolean hasMore;
    private final int pageIndex;
    private final int pageSize;

    public PagingDataVO2(List<T> list, boolean hasMore, int pageIndex, int pageSize) {
        this.list = list;
        this.hasMore = hasMore;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public final List<T> getList() {
        return this.list;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }
}
