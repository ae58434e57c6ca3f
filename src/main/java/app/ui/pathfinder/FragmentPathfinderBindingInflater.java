/*
 * Inflates the pathfinder fragment layout and wraps its required child views in a
 * FragmentPathfinderBinding, exposed as a three-argument function (inflater, parent, attach flag)
 * through the shared INSTANCE. Children are looked up in a fixed order: empty-state layout,
 * toolbar selection bar, then the list. The first one that is not found stops the binding with an
 * exception that names its resource.
 */
package app.ui.pathfinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyStateBinding2;
import app.binding.FragmentPathfinderBinding;
import app.binding.SelectionBarBinding;

import com.norrenex.app.ink.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentPathfinderBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. Arity 3 matches invoke's three parameters, and the signature string
     * describes the static inflate method this function refers to.
     */
    public static final FragmentPathfinderBindingInflater INSTANCE = new FragmentPathfinderBindingInflater(3, FragmentPathfinderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentPathfinderBinding;", 0);

    public FragmentPathfinderBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater)p0;
        ViewGroup container = (ViewGroup) p1;
        // Unboxing cast, so a null third argument throws here.
        boolean boolean1 = (boolean) p2;

        // Only the inflater is null-checked. The container may be null unless the attach flag is
        // true, since addView is then called on it.
        Intrinsics.checkNotNullParameter(inflater, "p0");

        // Inflates with attachToRoot false so the inflated root itself is returned, then attaches
        // it by hand below only when asked.
        View inflate = inflater.inflate(R.layout.fragment_pathfinder, container, false);
        if (boolean1){
            container.addView(inflate);
        }

        // id is reassigned before each lookup so that on failure it holds the first missing view.
        // For example, if layoutEmpty is found but layoutToolbar is not, the message names
        // layoutToolbar.
        int id = R.id.layoutEmpty;
        View findViewChild1 = ViewBindings.findChildViewById(inflate, id);
        if (findViewChild1 != null) {
            // Binds the empty-state child. Only the toolbar binding and the list are passed to the
            // FragmentPathfinderBinding constructor.
            EmptyStateBinding2 empty = EmptyStateBinding2.bind(findViewChild1);

            id = R.id.layoutToolbar;
            View findViewChild2 = ViewBindings.findChildViewById(inflate, id);
            if (findViewChild2 != null) {
                SelectionBarBinding bind2 = SelectionBarBinding.bind(findViewChild2);

                id = R.id.rv;
                RecyclerView findViewChild3 = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                // The inflated root is cast to ConstraintLayout, so the layout's root must be one.
                if (findViewChild3 != null)
                    return new FragmentPathfinderBinding((ConstraintLayout)inflate, bind2, findViewChild3);
            }

        }

        // Reached whenever any of the three lookups returns null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
