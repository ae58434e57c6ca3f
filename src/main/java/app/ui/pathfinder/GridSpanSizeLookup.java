package app.ui.pathfinder;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every entry in data must be a BottomItem and position a valid index, or getSpanSize throws.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ArrayList data;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(ArrayList data, GridLayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.layoutManager = layoutManager;
    }

    // header and footer rows take the full span
    @Override
    public final int getSpanSize(int position) {
        // Rows of any other type span 1.
        if (((BottomItem) this.data.get(position)).getDataItemType() == DataItemType.Header) {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            return gridLayoutManager.getSpanCount();
        } else if (((BottomItem) this.data.get(position)).getDataItemType() == DataItemType.Bottom) {
            return this.layoutManager.getSpanCount();
        } else return 1;
    }
}
