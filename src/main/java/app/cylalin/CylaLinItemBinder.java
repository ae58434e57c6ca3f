/*
 * Wraps an already inflated item view in a LayoutItemOfCylaLinModuleBinding without inflating
 * anything. Callers invoke the shared BINDER instance as a one-argument function with the item
 * view, and it either returns the binding or throws. The lookups run in a fixed order, and i
 * tracks the id under lookup so the failure message can name that child.
 */
package app.cylalin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.binding.LayoutItemOfCylaLinModuleBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds an inflated today-curation item view to LayoutItemOfCylaLinModuleBinding. Every
 * child looked up here is required, and the first one missing aborts binding.
 */
public final class CylaLinItemBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke(Object). The name and JVM signature strings are the metadata Kotlin
     * function references carry for the referenced bind method.
     */
    public static final CylaLinItemBinder BINDER = new CylaLinItemBinder(1, LayoutItemOfCylaLinModuleBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfCylaLinModuleBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Checks run as clContainer, cvAvatar, ivAvatar, linearLayout, tvDay, tvDesc, tvMonth,
        // tvTitle. A layout lacking both tvDesc and tvTitle therefore reports tvDesc.
        int i = R.id.clContainer;
        // Each result is cast to its widget type, so a child with the right id but another class
        // throws ClassCastException instead of reaching the null check.
        ConstraintLayout clContainer = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clContainer);
        if (clContainer != null) {
            i = R.id.cvAvatar;
            CardView cvAvatar = (CardView) AppHelper.findViewInChildren(view, R.id.cvAvatar);
            if (cvAvatar != null) {
                i = R.id.ivAvatar;
                ImageView ivAvatar = (ImageView) AppHelper.findViewInChildren(view, R.id.ivAvatar);
                if (ivAvatar != null) {
                    i = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) AppHelper.findViewInChildren(view, R.id.linearLayout);
                    if (linearLayout != null) {
                        i = R.id.tvDay;
                        TextView tvDay = (TextView) AppHelper.findViewInChildren(view, R.id.tvDay);
                        if (tvDay != null) {
                            i = R.id.tvDesc;
                            TextView tvDesc = (TextView) AppHelper.findViewInChildren(view, R.id.tvDesc);
                            if (tvDesc != null) {
                                i = R.id.tvMonth;
                                TextView tvMonth = (TextView) AppHelper.findViewInChildren(view, R.id.tvMonth);
                                if (tvMonth != null) {
                                    i = R.id.tvTitle;
                                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // The item root itself must be a MaterialCardView, or this
                                        // cast throws ClassCastException.
                                        return new LayoutItemOfCylaLinModuleBinding((MaterialCardView) view, clContainer, cvAvatar, ivAvatar, tvDay, tvDesc, tvMonth, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id left in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CylaLinItemBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
