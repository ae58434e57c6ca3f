/*
 * Builds the FragmentThinkingBinding for ThinkingFragment: the shared INSTANCE is passed to
 * BaseBindingFragment and called with an inflater, a parent and an attach flag. It inflates
 * fragment_thinking, verifies the required child views in a fixed order, and returns a binding
 * that holds the root, the toolbar, both linear layouts and the scroll view. The first missing
 * view aborts with an exception naming its resource.
 */
package thinking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.norrenex.app.ink.R;

import app.binding.FragmentThinkingBinding;
import app.binding.SelectionBarBinding;

import kotlin.jvm.functions.Function3;

import app.helpers.AppHelper;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThinkingBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches the three-argument invoke below; the owner, name and signature describe
     * FragmentThinkingBinding.inflate as a function reference.
     */
    public static final ThinkingBindingInflater INSTANCE = new ThinkingBindingInflater(3, FragmentThinkingBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentThinkingBinding;", 0);

    public ThinkingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflating with attach set to false and then calling addView means inflate always holds
        // the layout's own root, which the ConstraintLayout cast below relies on; passing true to
        // inflate would instead return the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_thinking, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId is set to each id just before its lookup, so the exception reports the first
        // view that is absent, e.g. R.id.fcvReview if the collection container exists but the
        // review one does not. cvCover, the four fragment containers, ivImage and tvTitle are
        // checked for presence only and are not stored in the binding.
        int missingId = R.id.cvCover;
        if (((CardView) AppHelper.findViewInChildren(inflate, R.id.cvCover)) != null) {
            missingId = R.id.fcvCollection;
            if (((FragmentContainerView) AppHelper.findViewInChildren(inflate, R.id.fcvCollection)) != null) {
                missingId = R.id.fcvReview;
                if (((FragmentContainerView) AppHelper.findViewInChildren(inflate, R.id.fcvReview)) != null) {
                    missingId = R.id.fcvTag;
                    if (((FragmentContainerView) AppHelper.findViewInChildren(inflate, R.id.fcvTag)) != null) {
                        missingId = R.id.fcvTrash;
                        if (((FragmentContainerView) AppHelper.findViewInChildren(inflate, R.id.fcvTrash)) != null) {
                            missingId = R.id.ivImage;
                            if (((ImageView) AppHelper.findViewInChildren(inflate, R.id.ivImage)) != null) {
                                missingId = R.id.layoutToolbar;
                                View findViewInChildren = AppHelper.findViewInChildren(inflate, R.id.layoutToolbar);
                                if (findViewInChildren != null) {
                                    // The toolbar is an included layout, so it gets its own
                                    // SelectionBarBinding instead of being kept as a plain view.
                                    SelectionBarBinding bind = SelectionBarBinding.bind(findViewInChildren);
                                    missingId = R.id.llContainer;
                                    LinearLayout linearLayout = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llContainer);
                                    if (linearLayout != null) {
                                        missingId = R.id.llEntry;
                                        LinearLayout linearLayout2 = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llEntry);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.svContainer;
                                            ScrollView scrollView = (ScrollView) AppHelper.findViewInChildren(inflate, R.id.svContainer);
                                            if (scrollView != null) {
                                                missingId = R.id.tvTitle;
                                                if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvTitle)) != null) {
                                                    return new FragmentThinkingBinding((ConstraintLayout) inflate, bind, linearLayout, linearLayout2, scrollView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; by this point the view is already inflated
        // and, if asked, already added to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
