/*
 * Inflates the ten-minute module layout into a FragmentTenMinModuleBinding, acting as a
 * three-argument function over inflater, parent and attach flag. It binds the cart title include,
 * requires the over-scroll indicator to exist and takes the horizontal over-scroll recycler view.
 * The indicator is checked but not kept in the binding. A missing view raises a
 * NullPointerException naming it.
 */
package app.module.tenmin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import app.helpers.AppHelper;

import app.binding.CartTitleBinding;
import app.binding.FragmentTenMinModuleBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TenMinModuleBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance that TenMinModuleFragment passes to its base class; arity 3 with the binding
     * class's inflate signature.
     */
    public static final TenMinModuleBindingInflater INFLATER = new TenMinModuleBindingInflater(3, FragmentTenMinModuleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentTenMinModuleBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Inflated detached and added to the parent by hand only when the flag is true.
        View inflate = p0.inflate(R.layout.fragment_ten_min_module, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i = R.id.layoutCartTitle;
        View findViewInChildren = AppHelper.findViewInChildren(inflate, R.id.layoutCartTitle);
        if (findViewInChildren != null) {
            CartTitleBinding bind = CartTitleBinding.bind(findViewInChildren);
            int i2 = R.id.osivTrigger;
            // The indicator only has to be present; its reference is dropped after this null
            // check.
            if (((OverScrollIndicatorView) AppHelper.findViewInChildren(inflate, R.id.osivTrigger)) != null) {
                int i3 = R.id.rvContent;
                OverScrollHorizontalRecyclerView overScrollHorizontalRecyclerView = (OverScrollHorizontalRecyclerView) AppHelper.findViewInChildren(inflate, R.id.rvContent);
                if (overScrollHorizontalRecyclerView != null) {
                    return new FragmentTenMinModuleBinding((LinearLayout) inflate, bind, overScrollHorizontalRecyclerView);
                }
                // i2 moves to rvContent only once the indicator was found, so each failure reports
                // its own ID: a missing indicator gives osivTrigger, and a missing recycler view
                // gives rvContent.
                i2 = i3;
            }
            i = i2;
        }
        // Reached only after a failed lookup.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TenMinModuleBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
