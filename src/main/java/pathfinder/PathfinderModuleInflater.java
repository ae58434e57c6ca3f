/*
 * Singleton function reference that inflates the pathfinder module layout and wraps it in an
 * OverscrollListBinding. It inflates against the parent without attaching, and attaches manually
 * when asked. It then looks up the title bar, the overscroll indicator and the horizontal
 * recycler, throwing a NullPointerException that names the first one missing.
 */
package pathfinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.CartTitleBinding;
import app.binding.OverscrollListBinding;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PathfinderModuleInflater extends FunctionReferenceImpl implements Function3 {
    public static final PathfinderModuleInflater INSTANCE = new PathfinderModuleInflater(3, OverscrollListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentPathfinderModuleBinding;", 0);

    public PathfinderModuleInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing here throws if attachArg is null.
        boolean attach = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing the parent lets the root take its layout parameters; with attach true, a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_pathfinder_module, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        // missingId moves ahead of each lookup. For example, a found layoutCartTitle with an
        // absent osivTrigger reports osivTrigger.
        int missingId = R.id.layoutCartTitle;
        View cartTitleView = ViewBindings.findChildViewById(root, R.id.layoutCartTitle);
        if (cartTitleView != null) {
            // The found title-bar view is bound separately and nested into the module binding.
            CartTitleBinding cartTitle = CartTitleBinding.bind(cartTitleView);
            missingId = R.id.osivTrigger;
            OverScrollIndicatorView overScrollIndicatorView = (OverScrollIndicatorView) ViewBindings.findChildViewById(root, R.id.osivTrigger);
            if (overScrollIndicatorView != null) {
                missingId = R.id.rvContent;
                OverScrollHorizontalRecyclerView overScrollHorizontalRecyclerView = (OverScrollHorizontalRecyclerView) ViewBindings.findChildViewById(root, R.id.rvContent);
                if (overScrollHorizontalRecyclerView != null) {
                    // The root must be a LinearLayout for this cast to succeed.
                    return new OverscrollListBinding((LinearLayout) root, cartTitle, overScrollIndicatorView, overScrollHorizontalRecyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
