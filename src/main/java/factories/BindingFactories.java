/*
 * Serves as a Kotlin function reference that binding users call with an inflater, a parent and an
 * attach flag. invoke inflates the trash-module layout, looks up its title row and wraps both in a
 * FlowHeaderBinding. TRASH_MODULE is the shared instance for places that expect a three-argument
 * inflate function.
 */
package factories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;

import app.binding.CartTitleBinding;
import app.binding.FlowHeaderBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the trash module's binding inflate(inflater, parent, attach). It inflates
 * fragment_trash_module, whose only child is the included title row.
 */
public final class BindingFactories extends FunctionReferenceImpl implements Function3 {
    public static final BindingFactories TRASH_MODULE = new BindingFactories(3, FlowHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentTrashModuleBinding;", 0);

    public BindingFactories(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false and adding the view by hand makes the returned view the
        // layout root, not the parent, and the binding wraps that root.
        View view = inflater.inflate(R.layout.fragment_trash_module, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        View title = ViewBindings.findChildViewById(view, R.id.layoutCartTitle);
        if (title == null) {
            // A layout without layoutCartTitle fails here, with the resource name in the message,
            // instead of later inside CartTitleBinding.bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layoutCartTitle)));
        }
        // The layout root must be a LinearLayout.
        return new FlowHeaderBinding((LinearLayout) view, CartTitleBinding.bind(title));
    }
}
