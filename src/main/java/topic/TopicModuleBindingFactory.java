/*
 * Inflates topic_module and wraps it in a FlowLayoutBinding, which holds the root, the tag flow
 * layout and the title include. FACTORY is the shared instance that TagModuleFragment2 passes to
 * its base class. A missing child view throws with that view's resource name.
 */
package topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrenex.app.home.view.FlowLayout;
import com.norrenex.app.ink.R;

import androidx.viewbinding.ViewBindings;

import app.binding.CartTitleBinding;
import app.binding.FlowLayoutBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to the binding's inflate(LayoutInflater, ViewGroup, boolean).
public final class TopicModuleBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final TopicModuleBindingFactory FACTORY;

    static {
        // Arity 3 matches the three arguments of invoke.
        FACTORY = new TopicModuleBindingFactory(3, FlowLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/TopicModuleBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated unattached and added by hand only when the flag is true, so the
        // parent gets the view before the child lookups run.
        View inflate = inflater.inflate(R.layout.topic_module, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // missingId tracks the current lookup so the exception names the first view not found.
        int missingId = R.id.flTags;
        FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(inflate, R.id.flTags);
        if (flowLayout != null) {
            missingId = R.id.layoutCartTitle;
            View cartTitleView = ViewBindings.findChildViewById(inflate, R.id.layoutCartTitle);
            if (cartTitleView != null) {
                // The title include is bound on its own and nested in the returned binding.
                CartTitleBinding cartTitle = CartTitleBinding.bind(cartTitleView);
                return new FlowLayoutBinding((LinearLayout) inflate, flowLayout, cartTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public TopicModuleBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
