/*
 * Inflates the top-10 module layout and builds its FragmentTop10ModuleBinding, exposed as a
 * three-argument function object through INFLATER. The root is always inflated detached and is
 * added to the parent by hand only when the third argument is true. Required children are looked
 * up in a fixed order, and the first one missing stops the build with a NullPointerException that
 * names its id.
 */
package app.ui.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import app.binding.CartTitleBinding;
import app.binding.FragmentTop10ModuleBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Top10ModuleInflater extends FunctionReferenceImpl implements Function3 {
    public static final Top10ModuleInflater INFLATER = new Top10ModuleInflater(3, FragmentTop10ModuleBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentTop10ModuleBinding;",
            0);

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        boolean booleanValue = (Boolean) o2;
        // Passing false keeps inflate from attaching the view, so addView below is the only attach
        // and runs at most once.
        View view = inflater.inflate(R.layout.fragment_top_10_module, group, false);
        if (booleanValue) {
            group.addView(view);
        }
        // missingId always names the view being looked for and advances only after each lookup
        // succeeds, so after a failure it names the first absent view. Example: if the title and
        // indicator are found but rvContent is not, it holds R.id.rvContent.
        int missingId = R.id.layoutCartTitle;
        View titleView = ViewBindings.findChildViewById(view, R.id.layoutCartTitle);
        if (titleView != null) {
            CartTitleBinding titleBinding = CartTitleBinding.bind(titleView);
            missingId = R.id.osivTrigger;
            OverScrollIndicatorView indicatorView = (OverScrollIndicatorView) ViewBindings.findChildViewById(view,
                    R.id.osivTrigger);
            if (indicatorView != null) {
                missingId = R.id.rvContent;
                OverScrollHorizontalRecyclerView recyclerView = (OverScrollHorizontalRecyclerView) ViewBindings
                        .findChildViewById(view, R.id.rvContent);
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be a
                    // LinearLayout.
                    return new FragmentTop10ModuleBinding((LinearLayout) view, titleBinding, indicatorView,
                            recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Top10ModuleInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
