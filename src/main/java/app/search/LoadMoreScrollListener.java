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

    /**
     * Keeps the caller's list itself, not a copy, so additions to it affect the emptiness check
     * below.
     */
    public LoadMoreScrollListener(ArrayList list, LinearLayoutManager linearLayoutManager, Function0 loadMore) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
        this.loadMore = loadMore;
    }

    // Requests more items on every scroll state change once data is present.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (this.items.isEmpty()) {
            return;
        }
        // The scroll state is never checked, so every state change asks for more. The callback
        // must tolerate repeated calls.
        this.loadMore.invoke();
    }
}
