/*
 * Feeds a RecyclerView from a list of BottomItem entries, using each entry's data item type to
 * pick a layout resource, and that layout id is also the view type. getItemViewType maps a type
 * ordinal to a layout. onCreateViewHolder inflates that layout and builds the matching holder.
 * onBindViewHolder casts the holder back by the same ordinal and hands it the item. The fragment
 * passed in is shared with the annotation holders, and its isCompactMode flag picks between the
 * full and compact annotation layouts.
 */
package annotation.list;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.bottombar.BottomItem;
import app.bottombar.BottomViewHolder;
import app.dialog.ActionClickHandler;
import app.math.MathUtils;
import app.ui.card.TitleViewHolder;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference as given, so later changes to the caller's list are what the adapter
     * reads; each element is cast to BottomItem.
     */
    public final ArrayList data;
    public final Annotation1stListFragment options;

    public AnnotationListAdapter(ArrayList data, Annotation1stListFragment options) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.options = options;
    }

    // number of items
    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    // the view type is the layout resource of the item
    @Override
    public final int getItemViewType(int i) {
        try {
            // An element that is not a BottomItem fails this cast, and the ClassCastException
            // propagates unchanged through sneakyThrow.
            BottomItem bottomItem = (BottomItem) this.data.get(i);
            switch (bottomItem.getDataItemType().ordinal()) {
                case 2:
                    return R.layout.view_item_bottom;
                case 7:
                    return R.layout.view_item_title_header;
                case 19:
                    Annotation1stListFragment annotation1stListFragment = this.options;
                    // Ordinal 19 yields one of two layouts, so onBindViewHolder must make the same
                    // isCompactMode choice to cast the holder to the class onCreateViewHolder
                    // built for that layout.
                    return annotation1stListFragment.isCompactMode ? R.layout.item_annotation_compact : R.layout.item_annotation;
                default:
                    // Any other ordinal has no layout, so the adapter fails at once instead of
                    // returning a view type that nothing can create.
                    throw new Exception("AVA " + "getItemViewType");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // binds the item at the position to its holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            Object obj = this.data.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            BottomItem bottomItem = (BottomItem) obj;
            switch (bottomItem.getDataItemType().ordinal()) {
                case 2:
                    ((BottomViewHolder) holder).bind(bottomItem);
                    return;
                case 7:
                    ((TitleViewHolder) holder).bind(bottomItem);
                    return;
                case 19:
                    Annotation1stListFragment annotation1stListFragment = this.options;
                    if (annotation1stListFragment.isCompactMode) {
                        ((AnnotationListViewHolder) holder).bind(bottomItem);
                        return;
                    } else {
                        ((AnnotationViewHolder) holder).bind(bottomItem);
                        return;
                    }
                default:
                    throw new Exception("AVA " + "onBindViewHolder");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // creates the holder for a layout resource view type
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        try {
            RecyclerView.ViewHolder itemViewHolder;
            // The view type is a layout id, so it is passed straight on as the resource to
            // inflate, before the switch decides which holder wraps it.
            View view = MathUtils.inflate(parent, i, parent, false);
            Annotation1stListFragment annotation1stListFragment = this.options;
            switch (i) {
                case R.layout.item_annotation:
                    Intrinsics.checkNotNull(view);
                    return new AnnotationViewHolder(view, annotation1stListFragment);
                case R.layout.item_annotation_compact:
                    Intrinsics.checkNotNull(view);
                    return new AnnotationListViewHolder(view, annotation1stListFragment);
                case R.layout.view_item_bottom:
                    Intrinsics.checkNotNull(view);
                    // Unlike the other cases, the bottom row's holder also gets a click handler
                    // built around this adapter.
                    itemViewHolder = new BottomViewHolder(view, new ActionClickHandler(28, this));
                    break;
                case R.layout.view_item_title_header:
                    Intrinsics.checkNotNull(view);
                    return new TitleViewHolder(view);
                default:
                    throw new Exception("AVA " + "onCreateViewHolder");
            }
            return itemViewHolder;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
