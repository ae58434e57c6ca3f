/*
 * Builds an ActivityEditContentBinding from a LayoutInflater as a Kotlin function object, so
 * INFLATER can be passed wherever a one-argument inflate function is expected. invoke inflates the
 * edit-content layout without a parent. It then finds ten child views in a fixed order and either
 * wraps them with the root in a binding or throws, naming the first view it could not find.
 */
package app.editcontent.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.ActivityEditContentBinding;
import app.helpers.AppHelper;

import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEditContentBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance. The constructor arguments only describe the referenced
     * one-argument inflate method of ActivityEditContentBinding (arity 1, owner, name, signature);
     * invoke below does all the work itself.
     */
    public static final ActivityEditContentBindingInflater INFLATER = new ActivityEditContentBindingInflater(1, ActivityEditContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/norrenex/app/databinding/ActivityEditContentBinding;", 0);

    public ActivityEditContentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws if the argument is not a LayoutInflater, and checkNotNullParameter
        // throws on null before anything is inflated.
        LayoutInflater p0 = (LayoutInflater) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With no parent and attachToRoot false, the returned view is the layout root itself and
        // is not yet attached anywhere; the caller attaches it.
        View view = p0.inflate(R.layout.activity_edit_content, (ViewGroup) null, false);
        // viewId is set to each id just before that view is looked up, so a failed lookup leaves
        // it naming that view. For example, if etLink and fcv are found but flSaveLink is not, the
        // message names flSaveLink.
        int viewId = R.id.etLink;
        EditText editTextLink = (EditText) AppHelper.findViewInChildren(view, R.id.etLink);
        if (editTextLink != null) {
            viewId = R.id.fcv;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) AppHelper.findViewInChildren(view, R.id.fcv);
            if (fragmentContainerView != null) {
                viewId = R.id.flSaveLink;
                FrameLayout frameTopView = (FrameLayout) AppHelper.findViewInChildren(view, R.id.flSaveLink);
                if (frameTopView != null) {
                    viewId = R.id.flWriteNode;
                    FrameLayout frameBottomView = (FrameLayout) AppHelper.findViewInChildren(view, R.id.flWriteNode);
                    if (frameBottomView != null) {
                        viewId = R.id.ivContainerImage;
                        ImageView imageView = (ImageView) AppHelper.findViewInChildren(view, R.id.ivContainerImage);
                        if (imageView != null) {
                            viewId = R.id.ivContainerName;
                            TextView textView = (TextView) AppHelper.findViewInChildren(view, R.id.ivContainerName);
                            if (textView != null) {
                                viewId = R.id.ivDone;
                                ImageView tvDoneView = (ImageView) AppHelper.findViewInChildren(view, R.id.ivDone);
                                if (tvDoneView != null) {
                                    viewId = R.id.llContainer;
                                    LinearLayout llContainerView = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llContainer);
                                    if (llContainerView != null) {
                                        viewId = R.id.llSelectContainer;
                                        LinearLayout llSelectContainerView = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llSelectContainer);
                                        if (llSelectContainerView != null) {
                                            viewId = R.id.vCloseArea;
                                            View closeAreaView = AppHelper.findViewInChildren(view, R.id.vCloseArea);
                                            if (closeAreaView != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is cast to ConstraintLayout, which throws
                                                // ClassCastException if the layout root has another
                                                // type.
                                                return new ActivityEditContentBinding((ConstraintLayout) view, editTextLink, fragmentContainerView, frameTopView, frameBottomView, imageView, textView, tvDoneView, llContainerView, llSelectContainerView, closeAreaView);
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

        // Reached only on a failed lookup; the id is turned into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
