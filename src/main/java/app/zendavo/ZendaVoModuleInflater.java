/*
 * Inflates the fragment_weekly_curation_module layout and wraps its required children in a
 * FragmentZendaVoModuleBinding, acting as a three-argument function (inflater, parent, attach
 * flag) that ZendaVoModuleFragment passes to its base class. Three children are looked up by id in
 * a fixed order. An exception names the first missing one.
 */
package app.zendavo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import app.binding.CartTitleBinding;
import app.binding.FragmentZendaVoModuleBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ZendaVoModuleInflater extends FunctionReferenceImpl implements Function3 {
    public static final ZendaVoModuleInflater INSTANCE = new ZendaVoModuleInflater(3,
            FragmentZendaVoModuleBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentZendaVoModuleBinding;",
            0);

    public ZendaVoModuleInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflates without attaching, then adds to the parent only when asked. The parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_weekly_curation_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.layoutCartTitle;
        View cartTitle = ViewBindings.findChildViewById(root, R.id.layoutCartTitle);
        if (cartTitle != null) {
            // The title area is wrapped in its own nested binding, which the fragment returns from
            // getBinding.
            CartTitleBinding cartTitleBinding = CartTitleBinding.bind(cartTitle);
            id = R.id.osivTrigger;
            OverScrollIndicatorView overScrollIndicatorView = (OverScrollIndicatorView) ViewBindings.findChildViewById(root, R.id.osivTrigger);
            // The overscroll indicator is required and is kept in the binding.
            if (overScrollIndicatorView != null) {
                id = R.id.rvContent;
                OverScrollHorizontalRecyclerView recyclerView = (OverScrollHorizontalRecyclerView) ViewBindings.findChildViewById(root,
                        R.id.rvContent);
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so the layout's top-level element must be
                    // one.
                    return new FragmentZendaVoModuleBinding((LinearLayout) root, cartTitleBinding,
                            overScrollIndicatorView, recyclerView);
                }
            }
        }
        // id was advanced before each lookup, so this names the first child that was not found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
