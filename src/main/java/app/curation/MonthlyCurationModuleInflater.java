/*
 * Inflates the monthly-curation module layout and builds its FragmentMonthlyCurationModuleBinding,
 * acting as a three-argument Kotlin function reference to that binding's inflate method. invoke
 * inflates the layout and attaches it only on request. It then finds the header, the over-scroll
 * indicator and the horizontal list by id. It throws with the name of the first id it cannot find.
 */
package app.curation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.CartTitleBinding;
import app.binding.FragmentMonthlyCurationModuleBinding;
import app.helpers.AppHelper;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MonthlyCurationModuleInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared instance that MonthlyCurationModuleFragment passes to its base class.
     */
    public static final MonthlyCurationModuleInflater INFLATER = new MonthlyCurationModuleInflater(3, FragmentMonthlyCurationModuleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentMonthlyCurationModuleBinding;", 0);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        boolean attachToParent = ((Boolean) third).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false still uses parent for layout params and returns the
        // new root rather than parent, which the binding needs; attaching is then done by hand.
        View inflate = inflater.inflate(R.layout.fragment_monthly_curation_module, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        int viewId = R.id.layoutCartTitle;
        View findViewInChildren = AppHelper.findViewInChildren(inflate, viewId);
        if (findViewInChildren != null) {
            // The header is an included layout, so it gets its own CartTitleBinding built from the
            // found view.
            CartTitleBinding bind = CartTitleBinding.bind(findViewInChildren);
            viewId = R.id.osivTrigger;
            OverScrollIndicatorView overScrollIndicatorView = (OverScrollIndicatorView) AppHelper.findViewInChildren(inflate, viewId);
            if (overScrollIndicatorView != null) {
                viewId = R.id.rvContent;
                OverScrollHorizontalRecyclerView overScrollHorizontalRecyclerView = (OverScrollHorizontalRecyclerView) AppHelper.findViewInChildren(inflate, viewId);
                if (overScrollHorizontalRecyclerView != null) {
                    // The layout root must be a LinearLayout for this cast to hold.
                    return new FragmentMonthlyCurationModuleBinding((LinearLayout) inflate, bind, overScrollIndicatorView, overScrollHorizontalRecyclerView);
                }
            }
        }
        // viewId names the first lookup that returned null, for example R.id.rvContent when only
        // the list is missing.
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public MonthlyCurationModuleInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
