/*
 * Turns an already inflated glance item view into a LayoutItemOfGlanceBinding by looking up each
 * required child view in turn. The singleton INSTANCE works as a one-argument function that
 * GlanceItemViewHolder hands to its base class. invoke takes the item's root view and searches its
 * children for each id. It builds the binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException that names the resource of the first id that was not found.
 */
package app.ui.glance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.helpers.AppHelper;

import com.google.android.material.card.MaterialCardView;
import app.binding.LayoutItemOfGlanceBinding;
import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GlanceItemBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * A function reference of arity 1 that names the bind method of LayoutItemOfGlanceBinding. The
     * descriptors are passed unchanged to FunctionReferenceImpl through the constructor below.
     */
    public static final GlanceItemBinder INSTANCE = new GlanceItemBinder(1,
            LayoutItemOfGlanceBinding.class,
            "bind",
            "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfGlanceBinding;",
            0);

    @Override
    public final Object invoke(Object o) {
        // The argument must be the item's root view. It is later cast to MaterialCardView, so a
        // root of any other type fails with ClassCastException.
        View view = (View) o;
        // Tracks the id of the view checked last, reported if it is missing.
        int missingId = R.id.clContainer;
        // Each lookup is nested inside the success of the one before it, so missingId holds the id
        // that failed when control reaches the throw. For example, if clContainer and cvCover are
        // found but ivCover is not, the message names ivCover.
        ConstraintLayout container = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clContainer);
        if (container != null) {
            missingId = R.id.cvCover;
            CardView cover = (CardView) AppHelper.findViewInChildren(view, R.id.cvCover);
            if (cover != null) {
                missingId = R.id.ivCover;
                ImageView image = (ImageView) AppHelper.findViewInChildren(view, R.id.ivCover);
                if (image != null) {
                    missingId = R.id.ivDivider;
                    ImageView divider = (ImageView) AppHelper.findViewInChildren(view, R.id.ivDivider);
                    if (divider != null) {
                        missingId = R.id.ivRef;
                        ImageView ref = (ImageView) AppHelper.findViewInChildren(view, R.id.ivRef);
                        if (ref != null) {
                            missingId = R.id.tvContent;
                            TextView content = (TextView) AppHelper.findViewInChildren(view, R.id.tvContent);
                            if (content != null) {
                                missingId = R.id.tvDesc;
                                TextView desc = (TextView) AppHelper.findViewInChildren(view, R.id.tvDesc);
                                if (desc != null) {
                                    missingId = R.id.tvTitle;
                                    TextView title = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                    if (title != null) {
                                        missingId = R.id.vRef;
                                        View vRef = AppHelper.findViewInChildren(view, R.id.vRef);
                                        if (vRef != null) {
                                            return new LayoutItemOfGlanceBinding(
                                                    (MaterialCardView) view,
                                                    container,
                                                    cover,
                                                    image,
                                                    ref,
                                                    content,
                                                    desc,
                                                    title,
                                                    vRef
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards arity, owner class, name, signature and flags unchanged to FunctionReferenceImpl.
     */
    public GlanceItemBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
