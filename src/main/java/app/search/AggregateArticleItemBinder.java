/*
 * Builds an AggregateSearchResultArticleItemBinding from an already inflated item view, as a
 * Kotlin one-argument function reference to a bind(View) method. The root must be a
 * ConstraintLayout. Four children are looked up by ID in a fixed order, and the first missing one
 * stops the build with an exception naming its resource.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;

import app.binding.AggregateSearchResultArticleItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.AppHelper;

public final class AggregateArticleItemBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance handed to holders such as SpaceModuleViewHolder. The arguments give arity 1,
     * the owner class, the method name and its JVM signature, with flags 0.
     */
    public static final AggregateArticleItemBinder INSTANCE = new AggregateArticleItemBinder(1, AggregateSearchResultArticleItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/AggregateSearchResultArticleItemBinding;", 0);

    public AggregateArticleItemBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.cvAvatar;
        // The avatar card only has to exist; the binding is built from the root, the image and the
        // two text views, not from the card.
        if (((CardView) AppHelper.findViewInChildren(view, R.id.cvAvatar)) != null) {
            i = R.id.ivAvatar;
            ImageView imageView = (ImageView) AppHelper.findViewInChildren(view, R.id.ivAvatar);
            if (imageView != null) {
                i = R.id.tvDesc;
                TextView textView = (TextView) AppHelper.findViewInChildren(view, R.id.tvDesc);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                    if (textView2 != null) {
                        return new AggregateSearchResultArticleItemBinding(constraintLayout, imageView, textView, textView2);
                    }
                }
            }
        }
        // i holds the ID of the last lookup tried, so the message names the first missing child,
        // for example tvDesc when only it is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
