/*
 * Builds an AggregateSearchResultCardBinding from an inflated search result card, as a Kotlin
 * one-argument function reference used by AggregateSearchViewHolder. Six children are found by ID
 * in a fixed order, each lookup nested inside the previous success. The binding is created only
 * when all six exist.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;

import app.binding.AggregateSearchResultCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.AppHelper;

public final class AggregateSearchCardBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arguments name the bind(View) method this reference stands for
     * and its owner class.
     */
    public static final AggregateSearchCardBinder INSTANCE = new AggregateSearchCardBinder(1, AggregateSearchResultCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/AggregateSearchResultCardBinding;", 0);

    public AggregateSearchCardBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is advanced before each lookup, so when one fails it still holds that view's ID for
        // the exception message.
        int i = R.id.cvViewAll;
        CardView cardView = (CardView) AppHelper.findViewInChildren(view, R.id.cvViewAll);
        if (cardView != null) {
            i = R.id.iv_icon;
            ImageView imageView = (ImageView) AppHelper.findViewInChildren(view, R.id.iv_icon);
            if (imageView != null) {
                i = R.id.llTitle;
                LinearLayout linearLayout = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llTitle);
                if (linearLayout != null) {
                    i = R.id.rvContent;
                    RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(view, R.id.rvContent);
                    if (recyclerView != null) {
                        i = R.id.tvTitle;
                        TextView textView = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                        if (textView != null) {
                            i = R.id.tvViewAll;
                            TextView textView2 = (TextView) AppHelper.findViewInChildren(view, R.id.tvViewAll);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout only here, after every child
                                // was found, so a root of another type fails with a
                                // ClassCastException instead of the missing-view message.
                                return new AggregateSearchResultCardBinding((LinearLayout) view, cardView, imageView, linearLayout, recyclerView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; for example a card without rvContent reports that ID,
        // and tvTitle and tvViewAll are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
