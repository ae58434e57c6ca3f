/*
 * Provides a Kotlin function object that builds a SearchTypeItemBinding from an inflated item
 * view. The root view must be a MaterialCardView with a child whose id is tvTitle.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import app.binding.SearchTypeItemBinding;
import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTypeItemBinder extends FunctionReferenceImpl implements Function1 {
    public static final SearchTypeItemBinder INSTANCE = new SearchTypeItemBinder(1, SearchTypeItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/SearchTypeItemBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = R.id.tvTitle;
        // If tvTitle is absent, a NullPointerException naming the missing resource is thrown. A
        // root that is not a MaterialCardView fails the cast in the constructor call instead.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new SearchTypeItemBinding((MaterialCardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public SearchTypeItemBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
