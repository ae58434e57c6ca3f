/*
 * Binds an already inflated item view into a LayoutItemOfZendaVoBinding, acting as a one-argument
 * function from a View to the binding. Five required children are looked up by id in a fixed
 * order. The binding is built only when all are found; otherwise an exception names the first
 * missing id.
 */
package app.zendavo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.binding.LayoutItemOfZendaVoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ZendaVoItemBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance describing a one-argument bind function on
     * LayoutItemOfZendaVoBinding.
     */
    public static final ZendaVoItemBinder INSTANCE = new ZendaVoItemBinder(1,
            LayoutItemOfZendaVoBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfZendaVoBinding;", 0);

    public ZendaVoItemBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object viewArg) {
        View p0 = (View) viewArg;
        // A null view fails here, before any lookup.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.llContainer;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(p0, R.id.llContainer);
        if (container != null) {
            id = R.id.llContent;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(p0, R.id.llContent);
            if (content != null) {
                id = R.id.tvDesc;
                TextView descView = (TextView) ViewBindings.findChildViewById(p0, R.id.tvDesc);
                if (descView != null) {
                    id = R.id.tvTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(p0, R.id.tvTitle);
                    if (titleView != null) {
                        id = R.id.tvViewAll;
                        TextView viewAllView = (TextView) ViewBindings.findChildViewById(p0, R.id.tvViewAll);
                        if (viewAllView != null) {
                            // The passed view itself becomes the binding root and must be a
                            // MaterialCardView, or the cast throws.
                            return new LayoutItemOfZendaVoBinding((MaterialCardView) p0, container, content, descView, titleView, viewAllView);
                        }
                    }
                }
            }
        }
        // Because id is advanced before each lookup, it names the first child not found, for
        // example tvDesc when llContainer and llContent exist but tvDesc does not.
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
