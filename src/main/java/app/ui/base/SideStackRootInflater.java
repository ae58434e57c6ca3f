/*
 * Function3 reference that inflates the side-stack root layout directly and attaches it to the
 * parent only when asked. It checks that the tvSide view exists before wrapping the root in
 * FragmentSideStackRootBinding. The view it finds is only checked, not kept in the binding.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

import app.binding.FragmentSideStackRootBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SideStackRootInflater extends FunctionReferenceImpl implements Function3 {
    public static final SideStackRootInflater instance = new SideStackRootInflater(3, FragmentSideStackRootBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentSideStackRootBinding;", 0);

    public SideStackRootInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean booleanValue = (Boolean) attach;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the ConstraintLayout cast below relies on; attaching is then done by hand.
        View inflate = layoutInflater.inflate(R.layout.fragment_side_stack_root, viewGroup, false);
        if (booleanValue) {
            // The parent is not null-checked, so an attach flag of true with a null parent throws
            // here.
            viewGroup.addView(inflate);
        }
        int id = R.id.tvSide;
        TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvSide);
        if (textView == null) {
            String resourceName = inflate.getResources().getResourceName(id);
            // The message names the resource as getResourceName returns it, in package:type/entry
            // form.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a ConstraintLayout; otherwise the cast throws
        // ClassCastException.
        return new FragmentSideStackRootBinding((ConstraintLayout) inflate);
    }
}
