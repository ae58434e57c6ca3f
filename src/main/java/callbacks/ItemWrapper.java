package callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import answer.QuickEntranceViewHolder;

import com.norrenex.app.ink.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Host of a MultiTypeAdapter; kind picks the branch. Kind 8 takes a parent ViewGroup and a view
 * type and returns a quick entrance holder. Kind 9 is the theme background list's item callback,
 * which takes a position and its item and does nothing.
 */
public final class ItemWrapper implements Function2 {
    public final int kind;

    public ItemWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 8: {
                ViewGroup parent = (ViewGroup) o;
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The view type is not used: the entrance list has one layout. attachToRoot is false
                // because the RecyclerView attaches holder views itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_entrance, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new QuickEntranceViewHolder(view);
            }
            default:
                ((Integer) o).intValue();
                return Unit.INSTANCE;
        }
    }
}
