/*
 * Inflates the module layout and wraps it in an OverscrollIndicatorBinding. The single INFLATER
 * instance is a three-argument function taking a LayoutInflater, a parent and an attach flag, and
 * CylaLinFragment hands it to its base class. The three required children are looked up in a fixed
 * order. The first one missing ends the call with an exception naming its id.
 */
package app.cylalin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import app.helpers.AppHelper;

import app.binding.CartTitleBinding;
import app.binding.OverscrollIndicatorBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CylaLinInflater extends FunctionReferenceImpl implements Function3 {
    public static final CylaLinInflater INFLATER = new CylaLinInflater(3, OverscrollIndicatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentCylaLinModuleBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean, because unboxing null throws.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated with attachToRoot false and added to the parent by hand only when
        // the flag is set. With the flag true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_today_curation_module, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }

        // i always holds the id under lookup. If layoutCartTitle is found but osivWeeklyTrigger is
        // not, i is osivWeeklyTrigger's id when the exception is built, and rvContent is never
        // checked.
        int i = R.id.layoutCartTitle;
        View layoutCartTitle = AppHelper.findViewInChildren(inflate, R.id.layoutCartTitle);
        if (layoutCartTitle != null) {
            CartTitleBinding bind = CartTitleBinding.bind(layoutCartTitle);
            i = R.id.osivWeeklyTrigger;
            OverScrollIndicatorView osivWeeklyTrigger = (OverScrollIndicatorView) AppHelper.findViewInChildren(inflate, R.id.osivWeeklyTrigger);
            if (osivWeeklyTrigger != null) {
                i = R.id.rvContent;
                OverScrollHorizontalRecyclerView rvContent = (OverScrollHorizontalRecyclerView) AppHelper.findViewInChildren(inflate, R.id.rvContent);
                if (rvContent != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new OverscrollIndicatorBinding((LinearLayout) inflate, bind, osivWeeklyTrigger, rvContent);
                }
            }
        }
        // Reached only after a failed lookup; getResourceName returns the package:type/entry form
        // that the message appends.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CylaLinInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
