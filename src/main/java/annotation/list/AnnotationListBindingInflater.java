/*
 * Turns the annotation-list fragment layout into a FragmentAnnotationListBinding, packaged as a
 * three-argument function reference so it can be passed where a (LayoutInflater, ViewGroup,
 * Boolean) inflate function is expected. invoke inflates the layout and attaches it only if asked.
 * It then looks up the bottom bar, empty state, toolbar, list and refresh layout in turn, and
 * builds the binding only when all five are found.
 */
package annotation.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrenex.app.ink.R;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentAnnotationListBinding;
import app.binding.SelectionBarBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationListBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the arity 3 and the signature string describe the static inflate
     * method this reference is bound to.
     */
    public static final AnnotationListBindingInflater INSTANCE = new AnnotationListBindingInflater(3, FragmentAnnotationListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentAnnotationListBinding;", 0);

    public AnnotationListBindingInflater(int arity, Class owner, String name, String signature, int i) {
        super(arity, owner, name, signature, i);
    }

    // inflates the layout and binds its required child views
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false and added by hand below only when the third argument is
        // true, so a null parent works only when that flag is false.
        View inflate = layoutInflater.inflate(R.layout.fragment_annotation_list, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i and i2 together hold the id of the lookup in progress, so whichever lookup returns
        // null leaves its id behind for the error message.
        int i = R.id.layoutBottomSelectionBar;
        View findViewInChildren = AppHelper.findViewInChildren(inflate, R.id.layoutBottomSelectionBar);
        if (findViewInChildren != null) {
            FourOptionBinding bottomBarBinding = FourOptionBinding.bind(findViewInChildren);
            int i2 = R.id.layoutEmpty;
            View findViewInChildren2 = AppHelper.findViewInChildren(inflate, R.id.layoutEmpty);
            if (findViewInChildren2 != null) {
                EmptyStateBinding2 emptyBinding = EmptyStateBinding2.bind(findViewInChildren2);
                i2 = R.id.layoutToolbar;
                View findViewInChildren3 = AppHelper.findViewInChildren(inflate, R.id.layoutToolbar);
                if (findViewInChildren3 != null) {
                    SelectionBarBinding toolbarBinding = SelectionBarBinding.bind(findViewInChildren3);
                    i2 = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, R.id.rv);
                    if (recyclerView != null) {
                        i2 = R.id.srl;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AppHelper.findViewInChildren(inflate, R.id.srl);
                        if (swipeRefreshLayout != null) {
                            return new FragmentAnnotationListBinding((ConstraintLayout) inflate, bottomBarBinding, emptyBinding, toolbarBinding, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
            }
            // Reached only when a lookup after the bottom bar failed; i2 then holds that view's
            // id, so a missing layoutEmpty leaves R.id.layoutEmpty and a missing rv leaves
            // R.id.rv.
            i = i2;
        }
        // Names the missing view in the exception, so a layout edit that drops or renames one of
        // the five ids fails here on the first inflate.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
