/*
 * Binds an already inflated hot-module item view to a LayoutItemOfHotModuleBinding, as a
 * one-argument function reference to that binding's bind. It looks up four required children in a
 * fixed order: avatar card, avatar image, description text and title text. The first one not found
 * stops the search, and a NullPointerException naming that resource is thrown; only when all four
 * exist is the binding returned.
 */
package app.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.LayoutItemOfHotModuleBinding;
import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HotModuleItemBinder extends FunctionReferenceImpl implements Function1 {
    public static final HotModuleItemBinder BINDER = new HotModuleItemBinder(1, LayoutItemOfHotModuleBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfHotModuleBinding;", 0);

    @Override
    public Object invoke(Object arg1) {
        View p0 = (View) arg1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The item's root must be a ConstraintLayout, otherwise the cast fails before any lookup.
        ConstraintLayout root = (ConstraintLayout) p0;
        // Advanced just before each lookup so it always names the one that returned null; for
        // example, a missing tvDesc produces a message naming tvDesc.
        int missingId = R.id.cvAvatar;
        CardView cardView = ViewBindings.findChildViewById(p0, R.id.cvAvatar);
        if (cardView != null) {
            missingId = R.id.ivAvatar;
            ImageView imageView = ViewBindings.findChildViewById(p0, R.id.ivAvatar);
            if (imageView != null) {
                missingId = R.id.tvDesc;
                TextView textView = ViewBindings.findChildViewById(p0, R.id.tvDesc);
                if (textView != null) {
                    missingId = R.id.tvTitle;
                    TextView textView2 = ViewBindings.findChildViewById(p0, R.id.tvTitle);
                    if (textView2 != null) {
                        // The root is passed twice, once as the binding root and once as the
                        // layout field.
                        return new LayoutItemOfHotModuleBinding(root, root, cardView, imageView, textView, textView2);
                    }

                }
            }

        }

        String id = p0.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    public HotModuleItemBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
