/*
 * Inflates the glance module fragment layout and binds it into a FragmentGlanceModuleBinding.
 * INSTANCE is the three-argument function that GlanceModuleFragment passes to its superclass; it
 * takes an inflater, a parent and an attach flag. The layout is always inflated detached and is
 * added to the parent only when the flag is true. The header, the over-scroll indicator and the
 * recycler are then located in that order, and the header is wrapped with CartTitleBinding.bind. A
 * missing view raises a NullPointerException that names its resource.
 */
package app.ui.glance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.helpers.AppHelper;

import app.binding.CartTitleBinding;
import app.binding.FragmentGlanceModuleBinding;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GlanceModuleInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A function reference of arity 3 that names the inflate method of
     * FragmentGlanceModuleBinding.
     */
    public static final GlanceModuleInflater INSTANCE = new GlanceModuleInflater(3,
            FragmentGlanceModuleBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentGlanceModuleBinding;",
            0);

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        // Unboxing the flag throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) o2;
        // Inflating with attachToRoot set to false returns the layout root itself, not the parent.
        // The binding needs that root.
        View root = inflater.inflate(R.layout.fragment_glance_module, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever the flag is true.
            parent.addView(root);
        }
        // Tracks the id of the view checked last, reported if it is missing.
        int missingId = R.id.layoutCartTitle;
        View layoutCartTitle = AppHelper.findViewInChildren(root, R.id.layoutCartTitle);
        if (layoutCartTitle != null) {
            // The header binding is created as soon as its view is found. If a later lookup fails,
            // this binding is dropped along with the exception.
            CartTitleBinding cartTitleBinding = CartTitleBinding.bind(layoutCartTitle);
            missingId = R.id.osivTrigger;
            OverScrollIndicatorView overScrollIndicatorView =
                    (OverScrollIndicatorView) AppHelper.findViewInChildren(root, R.id.osivTrigger);
            if (overScrollIndicatorView != null) {
                missingId = R.id.rvContent;
                OverScrollHorizontalRecyclerView rvContent =
                        (OverScrollHorizontalRecyclerView) AppHelper.findViewInChildren(root, R.id.rvContent);
                if (rvContent != null) {
                    // The root is cast to LinearLayout, so the layout's top-level element must be
                    // a LinearLayout or its subclass.
                    return new FragmentGlanceModuleBinding(
                            (LinearLayout) root,
                            cartTitleBinding,
                            rvContent
                    );
                }
            }
        }
        // missingId holds the id of the lookup that failed, and its resource name goes into the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public GlanceModuleInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
