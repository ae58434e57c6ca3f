/*
 * Inflates fragment_answer_entry_module and wraps it in a CoordinatorRecyclerBinding, acting as
 * the three-argument inflate function that EntryListFragment gives its superclass. invoke takes an
 * inflater, a parent and an attach flag. It checks that the trigger indicator and the content
 * recycler view exist, then returns a binding over the root and the recycler view, or throws
 * naming the first view it could not find.
 */
package answer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

import app.helpers.AppHelper;

import app.binding.CoordinatorRecyclerBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EntryModuleInflater extends FunctionReferenceImpl implements Function3 {
    public static final EntryModuleInflater INSTANCE = new EntryModuleInflater(3, CoordinatorRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentAnswerEntryModuleBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing the attach flag throws if it is null.
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attachToRoot false, so the view is added to parent only when the flag is
        // true; parent must then be non-null.
        View inflate = inflater.inflate(R.layout.fragment_answer_entry_module, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // i holds the ID being checked, so the message below names the missing view: if
        // osivTrigger is found but rvContent is not, it names rvContent.
        int i = R.id.osivTrigger;
        if ((OverScrollIndicatorView) AppHelper.findViewInChildren(inflate, R.id.osivTrigger) != null) {
            i = R.id.rvContent;
            OverScrollHorizontalRecyclerView rvContent = (OverScrollHorizontalRecyclerView) AppHelper.findViewInChildren(inflate, R.id.rvContent);
            if (rvContent != null) {
                return new CoordinatorRecyclerBinding((CoordinatorLayout) inflate, rvContent);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EntryModuleInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
