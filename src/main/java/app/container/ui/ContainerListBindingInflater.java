/*
 * Inflates the container list layout and binds its required child views into a
 * FragmentContainerListBinding, with the shape of a view-binding inflate(LayoutInflater,
 * ViewGroup, boolean) reference. It is used through the single INSTANCE as a three-argument
 * function. Each required view is looked up in turn, and the first missing one ends in a
 * NullPointerException that names that view's resource.
 */
package app.container.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrenex.app.ink.R;

import app.binding.EmptyStateBinding2;
import app.binding.FragmentContainerListBinding;
import app.binding.SelectionBarBinding;
import app.helpers.AppHelper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerListBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity, owner class, name and signature describe the referenced static inflate method to
     * Kotlin's function-reference machinery.
     */
    public static final ContainerListBindingInflater INSTANCE = new ContainerListBindingInflater(3, FragmentContainerListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentContainerListBinding;", 0);

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a Boolean; a null there throws NullPointerException when it
        // is unboxed.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with attachToRoot false, so the addView below is the only attach,
        // and it needs a non-null viewGroup when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_container_list, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so the exception after the chain names the first
        // view that is missing.
        int i = R.id.layoutEmpty;
        View a = AppHelper.findViewInChildren(inflate, R.id.layoutEmpty);
        if (a != null) {
            EmptyStateBinding2 bind = EmptyStateBinding2.bind(a);
            i = R.id.layoutToolbar;
            View a2 = AppHelper.findViewInChildren(inflate, R.id.layoutToolbar);
            if (a2 != null) {
                SelectionBarBinding bind2 = SelectionBarBinding.bind(a2);
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, R.id.rv);
                if (recyclerView != null) {
                    i = R.id.srl;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AppHelper.findViewInChildren(inflate, R.id.srl);
                    if (swipeRefreshLayout != null) {
                        return new FragmentContainerListBinding(constraintLayout, bind, bind2, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ContainerListBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
