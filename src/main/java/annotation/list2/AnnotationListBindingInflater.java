/*
 * Inflates the annotation list fragment layout and wraps its required child views in a
 * FragmentAnnotation2ndListBinding, acting as a three-argument function over inflater, parent and
 * attach flag. Children are looked up in a fixed order: selection bar, empty state, toolbar,
 * recycler view and swipe refresh layout. The first one not found ends the chain with a
 * NullPointerException naming its resource.
 */
package annotation.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentAnnotation2ndListBinding;
import app.binding.SelectionBarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnnotationListBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arguments give arity 3, the binding class, the method name inflate and
     * its JVM signature as the target of this function reference.
     */
    public static final AnnotationListBindingInflater INFLATER = new AnnotationListBindingInflater(3, FragmentAnnotation2ndListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentAnnotation2ndListBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Inflated without attaching, so the parent only supplies layout parameters; attaching is
        // done by hand just below when the flag is true.
        View inflate = p0.inflate(R.layout.fragment_annotation_2nd_list, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID of the lookup in progress, so the exception below names the first missing
        // view; for example, a missing layoutEmpty leaves i equal to R.id.layoutEmpty.
        int i = R.id.layoutBottomSelectionBar;
        View findViewInChildren = AppHelper.findViewInChildren(inflate, R.id.layoutBottomSelectionBar);
        if (findViewInChildren != null) {
            FourOptionBinding bind = FourOptionBinding.bind(findViewInChildren);
            int i2 = R.id.layoutEmpty;
            View findViewInChildren2 = AppHelper.findViewInChildren(inflate, R.id.layoutEmpty);
            if (findViewInChildren2 != null) {
                EmptyStateBinding2 bind2 = EmptyStateBinding2.bind(findViewInChildren2);
                int i3 = R.id.layoutToolbar;
                View findViewInChildren3 = AppHelper.findViewInChildren(inflate, R.id.layoutToolbar);
                if (findViewInChildren3 != null) {
                    SelectionBarBinding bind3 = SelectionBarBinding.bind(findViewInChildren3);
                    int i4 = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, R.id.rv);
                    if (recyclerView != null) {
                        // i4 moves on to srl only after the recycler view is found, so a missing
                        // rv still reports rv and a missing srl reports srl.
                        i4 = R.id.srl;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AppHelper.findViewInChildren(inflate, R.id.srl);
                        if (swipeRefreshLayout != null) {
                            return new FragmentAnnotation2ndListBinding((ConstraintLayout) inflate, bind, bind2, bind3, recyclerView, swipeRefreshLayout);
                        }
                    }
                    i = i4;
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached only after a failed lookup; if the flag was true, the root has already been
        // added to the parent at this point.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AnnotationListBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
