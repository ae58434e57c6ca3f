/*
 * Inflates the fragment_subset layout and wraps it, together with three nested bindings, into a
 * SubsetBinding. The class is shaped as a Kotlin three-argument function so callers can pass it
 * around as a binding factory. invoke takes an inflater, a parent and an attach flag. It always
 * inflates with attachToRoot false and adds the view to the parent itself only when the flag is
 * true. It then looks up flContent, layoutEmpty and layoutToolbar in that order and binds each
 * one; the first one that is missing ends in a NullPointerException naming that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

import app.binding.EmptyStateBinding2;
import app.binding.FilterChipBinding;
import app.binding.SelectionBarBinding;
import app.binding.SubsetBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubsetBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arity 3 matches invoke's three arguments, and the signature string
     * describes the referenced inflate method.
     */
    public static final SubsetBindingInflater inflater = new SubsetBindingInflater(3, SubsetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentSubsetBinding;", 0);

    public SubsetBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.fragment_subset, p1, false);
        // Only p0 is null-checked, so when the attach flag is true a null p1 makes addView throw.
        if (booleanValue) {
            p1.addView(inflate);
        }
        // i holds the ID to report if a lookup fails; it starts at flContent so that a null first
        // lookup falls straight through to the throw with that name.
        int i = R.id.flContent;
        View view = AppHelper.findViewInChildren(inflate, R.id.flContent);
        if (view != null) {
            FilterChipBinding b = FilterChipBinding.bindRefreshList(view);
            View snackbar = AppHelper.findViewInChildren(inflate, R.id.layoutEmpty);
            if (snackbar != null) {
                EmptyStateBinding2 b3 = EmptyStateBinding2.bind(snackbar);
                View snackbar2 = AppHelper.findViewInChildren(inflate, R.id.layoutToolbar);
                if (snackbar2 != null) {
                    SelectionBarBinding b7 = SelectionBarBinding.bind(snackbar2);
                    return new SubsetBinding((ConstraintLayout) inflate, b, b3, b7);
                }
                // Each failed lookup sets i to its own ID before leaving the nesting, so a missing
                // layoutToolbar is reported as layoutToolbar and a missing layoutEmpty as
                // layoutEmpty.
                i = R.id.layoutToolbar;
            } else {
                i = R.id.layoutEmpty;
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the
        // numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
