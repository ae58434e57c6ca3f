package app.ui.pathfinder;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;

import java.util.ArrayList;

import yf.i;

/**
 * Every entry in data must be a BottomItem and position a valid index, or m throws.
 */
public final class GridSpanSizeLookup extends android.support.v4.media.c_2 {
    public final ArrayList data;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(ArrayList data, GridLayoutManager layoutManager) {
        super(8, false);
        i.e(data, "data");
        this.data = data;
        this.layoutManager = layoutManager;
    }

    // header and footer rows take the full span
    @Override
    public final int m(int position) {
        // Rows of any other type span 1.
        if (((BottomItem) this.data.get(position)).getDataItemType() == DataItemType.Header) {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            return gridLayoutManager.F;
        } else if (((BottomItem) this.data.get(position)).getDataItemType() == DataItemType.Bottom) {
            return this.layoutManager.F;
        } else return 1;
    }
}
