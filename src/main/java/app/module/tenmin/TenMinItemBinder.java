/*
 * Binds an already inflated ten-minute list item view to a LayoutItemOfTenMinBinding, acting as a
 * one-argument function over that view. It finds six child views in order: container, cover card,
 * cover image, description, name and title. It then casts the root to MaterialCardView. The first
 * child not found stops the chain and raises a NullPointerException naming its resource.
 */
package app.module.tenmin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.binding.LayoutItemOfTenMinBinding;

import app.helpers.AppHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TenMinItemBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared function-reference instance of arity 1 pointing at the binding class's bind method.
     */
    public static final TenMinItemBinder BINDER = new TenMinItemBinder(1, LayoutItemOfTenMinBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfTenMinBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // i is set to each ID just before its lookup, so after a failure it names the view that
        // was missing.
        int i = R.id.clContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(p0, R.id.clContainer);
        if (constraintLayout != null) {
            i = R.id.cvCover;
            CardView cardView = (CardView) AppHelper.findViewInChildren(p0, R.id.cvCover);
            if (cardView != null) {
                i = R.id.ivCover;
                ImageView imageView = (ImageView) AppHelper.findViewInChildren(p0, R.id.ivCover);
                if (imageView != null) {
                    i = R.id.tvDesc;
                    TextView textView = (TextView) AppHelper.findViewInChildren(p0, R.id.tvDesc);
                    if (textView != null) {
                        i = R.id.tvName;
                        TextView textView2 = (TextView) AppHelper.findViewInChildren(p0, R.id.tvName);
                        if (textView2 != null) {
                            i = R.id.tvTitle;
                            TextView textView3 = (TextView) AppHelper.findViewInChildren(p0, R.id.tvTitle);
                            if (textView3 != null) {
                                // The root view itself must be a MaterialCardView, or this cast
                                // fails.
                                return new LayoutItemOfTenMinBinding((MaterialCardView) p0, constraintLayout, cardView, imageView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the lookups returned null.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TenMinItemBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
