/*
 * Builds a LayoutItemOfTop10Binding from an inflated top-10 item, as the Kotlin one-argument
 * function reference that SpaceModuleViewHolder uses for viewType 1. Eight children are looked up
 * by ID in a fixed order, each only after the previous one was found. The binding is created only
 * when all eight exist, and the root must be a MaterialCardView.
 */
package app.ui.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.binding.LayoutItemOfTop10Binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.AppHelper;

public final class Top10ItemBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the constructor arguments give arity 1, the owner binding class, the method
     * name bind and its JVM signature.
     */
    public static final Top10ItemBinder INSTANCE = new Top10ItemBinder(1, LayoutItemOfTop10Binding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfTop10Binding;", 0);

    public Top10ItemBinder(int i, Class clazz, String str, String str2, int i2) {
        super(i, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated before every lookup, so after a failure it names exactly the missing child.
        // With cvCover absent it holds R.id.cvCover, and the later IDs are never tried.
        int i = R.id.clContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clContainer);
        if (constraintLayout != null) {
            i = R.id.cvAvatar;
            CardView cardView = (CardView) AppHelper.findViewInChildren(view, R.id.cvAvatar);
            if (cardView != null) {
                i = R.id.cvCover;
                CardView cardView2 = (CardView) AppHelper.findViewInChildren(view, R.id.cvCover);
                if (cardView2 != null) {
                    i = R.id.ivAvatar;
                    ImageView imageView = (ImageView) AppHelper.findViewInChildren(view, R.id.ivAvatar);
                    if (imageView != null) {
                        i = R.id.ivCover;
                        ImageView imageView2 = (ImageView) AppHelper.findViewInChildren(view, R.id.ivCover);
                        if (imageView2 != null) {
                            i = R.id.tvDesc;
                            TextView textView = (TextView) AppHelper.findViewInChildren(view, R.id.tvDesc);
                            if (textView != null) {
                                i = R.id.tvName;
                                TextView textView2 = (TextView) AppHelper.findViewInChildren(view, R.id.tvName);
                                if (textView2 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView3 = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                    if (textView3 != null) {
                                        // The root is cast only after all lookups succeed, so a
                                        // root that is not a MaterialCardView fails here with
                                        // ClassCastException rather than the missing-view message.
                                        // SpaceModuleViewHolder later hides both cards when their
                                        // URLs are null or blank.
                                        return new LayoutItemOfTop10Binding((MaterialCardView) view, constraintLayout, cardView, cardView2, imageView, imageView2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its package:type/name form for the message, and it
        // throws if the ID is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
