/*
 * Binds an already inflated monthly-curation item view to a
 * LayoutItemOfMonthlyCurationModuleBinding, acting as a one-argument Kotlin function reference to
 * that binding's bind method. invoke looks up four required child views in turn and builds the
 * binding only when all of them are found; otherwise it throws with the name of the first id it
 * could not find.
 */
package app.curation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.binding.LayoutItemOfMonthlyCurationModuleBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MonthlyCurationItemInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Single shared instance; the arity, owner class, name and JVM signature are the values
     * FunctionReferenceImpl reports for this reference.
     */
    public static final MonthlyCurationItemInflater INFLATER = new MonthlyCurationItemInflater(1, LayoutItemOfMonthlyCurationModuleBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfMonthlyCurationModuleBinding;", 0);

    @Override
    public final Object invoke(Object argument) {
        View view = (View) argument;
        Intrinsics.checkNotNullParameter(view, "p0");
        // viewId always holds the id currently being searched, so when a lookup returns null the
        // nested checks fall through with the id of the first missing view.
        int viewId = R.id.clContainer;
        ConstraintLayout constraintLayout1 = (ConstraintLayout) AppHelper.findViewInChildren(view, viewId);
        if (constraintLayout1 != null) {
            viewId = R.id.ivAvatar;
            ImageView imageView = (ImageView) AppHelper.findViewInChildren(view, viewId);
            if (imageView != null) {
                viewId = R.id.tvDesc;
                TextView textView = (TextView) AppHelper.findViewInChildren(view, viewId);
                if (textView != null) {
                    viewId = R.id.tvTitle;
                    TextView textView2 = (TextView) AppHelper.findViewInChildren(view, viewId);
                    if (textView2 != null) {
                        // The root itself is cast to MaterialCardView, so the item layout's
                        // top-level view must be one.
                        return new LayoutItemOfMonthlyCurationModuleBinding((MaterialCardView) view, constraintLayout1, imageView, textView, textView2);
                    }
                }
            }
        }
        // Example: with tvDesc absent, viewId is still R.id.tvDesc here, and getResourceName gives
        // its full package:id/tvDesc name for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public MonthlyCurationItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
