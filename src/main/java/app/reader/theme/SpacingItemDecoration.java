package app.reader.theme;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.utils.ext.ContextExtKt;

import runtime.Intrinsics;

import v4.ItemDecoration;
import v4.State;
import v4.ViewHolder;

/**
 * Gives horizontal spacing between list items, with a wider margin before the first and after the
 * last.
 */
public final class SpacingItemDecoration extends ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override // v4.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        ViewHolder holder = RecyclerView.S(view);
        // When no holder is found, position is -1 and the item gets half spacing on its left.
        int position = holder != null ? holder.getPosition() : -1;
        int lastPosition = state.getItemCount() - 1;
        int i = this.spacing;
        // Inner items get half the spacing on each side, so neighbours end up one full spacing
        // apart; 16 gives 8 and 8.
        rect.left = position == 0 ? (int) ContextExtKt.dp(20) : i / 2;
        // A single item is both first and last and gets 20dp on both sides.
        rect.right = position == lastPosition ? (int) ContextExtKt.dp(20) : i / 2;
    }
}
