package app.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final List items;
    public final Function0 loadMore;
    private final LinearLayoutManager layoutManager;

    /**
     * Keeps the caller's list itself, not a copy, so additions to it affect the emptiness check
     * below.
     */
    public LoadMoreScrollListener(ArrayList list, LinearLayoutManager linearLayoutManager, Function0 loadMore) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
        this.loadMore = loadMore;
        this.layoutManager = linearLayoutManager;
    }

    // Requests more items when scrolling settles at the end of the list once data is present.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (this.items.isEmpty()) {
            return;
        }
        // Only ask for more once scrolling has stopped with the last item in view. The callback
        // must tolerate repeated calls.
        if (i != RecyclerView.SCROLL_STATE_IDLE
                || this.layoutManager.findLastVisibleItemPosition() < this.layoutManager.getItemCount() - 1) {
            return;
        }
        this.loadMore.invoke();
    }
}
