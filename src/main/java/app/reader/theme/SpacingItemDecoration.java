/*
 * Sets horizontal gaps around list items. Inner sides get half the spacing each, so neighbours sit
 * one full spacing apart, and the outer edges get a fixed 20 dp.
 */
package app.reader.theme;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

public final class SpacingItemDecoration extends ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // With a spacing of 16, an inner item gets 8 on each side. With a single item, position 0
        // is both first and last, so both of its sides get 20 dp.
        int lastPosition = state.getItemCount() - 1;
        int i = this.spacing;
        rect.left = position == 0 ? (int) ContextExtKt.dp(20) : i / 2;
        rect.right = position == lastPosition ? (int) ContextExtKt.dp(20) : i / 2;
    }
}
