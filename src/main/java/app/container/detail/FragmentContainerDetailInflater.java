/*
 * Inflates the container detail layout and wraps its parts in a FragmentContainerDetailBinding,
 * exposed through the shared INSTANCE as a three-argument function taking an inflater, a parent
 * and an attach flag. The root is inflated unattached and is added to the parent only when the
 * flag is true. Required views are then looked up in a fixed order: content, bottom selection bar,
 * the empty view and its nine children, then the toolbar. The first absent view ends the call with
 * a NullPointerException naming its resource.
 */
package app.container.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrenex.app.ink.R;

import app.binding.EmptyStateBinding;
import app.binding.FilterChipBinding;
import app.binding.FourOptionBinding;
import app.binding.FragmentContainerDetailBinding;
import app.binding.SelectionBarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.AppHelper;

public final class FragmentContainerDetailInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * This is the single shared instance. Its constructor arguments record arity 3,
     * FragmentContainerDetailBinding as the owner, and inflate as the referenced name.
     */
    public static final FragmentContainerDetailInflater INSTANCE = new FragmentContainerDetailInflater(3, FragmentContainerDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentContainerDetailBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null flag fails on unboxing. A true flag with a null parent fails at addView.
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing false makes the call return the inflated root itself. With attach set to true,
        // LayoutInflater would return the parent instead, and the binding needs the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_container_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // viewId always holds the root-level ID currently being looked up, so the final throw
        // names whichever one was missing. For example, with flContent present but no
        // layoutBottomSelectionBar, the message names layoutBottomSelectionBar.
        int viewId = R.id.flContent;
        View contentView = AppHelper.findViewInChildren(inflate, R.id.flContent);
        if (contentView != null) {
            FilterChipBinding bindRecycler = FilterChipBinding.bindRefreshList(contentView);
            viewId = R.id.layoutBottomSelectionBar;
            View selectionBarView = AppHelper.findViewInChildren(inflate, R.id.layoutBottomSelectionBar);
            if (selectionBarView != null) {
                FourOptionBinding bind = FourOptionBinding.bind(selectionBarView);
                viewId = R.id.layoutEmpty;
                View emptyView = AppHelper.findViewInChildren(inflate, R.id.layoutEmpty);
                if (emptyView != null) {
                    // The empty view's children are only checked for presence and type, and none
                    // of them is stored. A view that has the right ID but a different class makes
                    // its cast throw ClassCastException instead of the missing-view error.
                    int childViewId = R.id.cvAction;
                    if (((CardView) AppHelper.findViewInChildren(emptyView, R.id.cvAction)) != null) {
                        childViewId = R.id.flLoading;
                        if (((FrameLayout) AppHelper.findViewInChildren(emptyView, R.id.flLoading)) != null) {
                            childViewId = R.id.groupEmpty;
                            if (((Group) AppHelper.findViewInChildren(emptyView, R.id.groupEmpty)) != null) {
                                childViewId = R.id.ivIcon;
                                if (((ImageView) AppHelper.findViewInChildren(emptyView, R.id.ivIcon)) != null) {
                                    childViewId = R.id.llEmptyInfo;
                                    if (((LinearLayout) AppHelper.findViewInChildren(emptyView, R.id.llEmptyInfo)) != null) {
                                        childViewId = R.id.progress;
                                        if (((ProgressBar) AppHelper.findViewInChildren(emptyView, R.id.progress)) != null) {
                                            childViewId = R.id.tvAction;
                                            if (((TextView) AppHelper.findViewInChildren(emptyView, R.id.tvAction)) != null) {
                                                childViewId = R.id.tvDesc;
                                                if (((TextView) AppHelper.findViewInChildren(emptyView, R.id.tvDesc)) != null) {
                                                    childViewId = R.id.tvTitle;
                                                    if (((TextView) AppHelper.findViewInChildren(emptyView, R.id.tvTitle)) != null) {
                                                        // Only the empty view's root and the constant 2 go
                                                        // into EmptyStateBinding.
                                                        EmptyStateBinding emptyStateBinding = new EmptyStateBinding((ConstraintLayout) emptyView, 2);
                                                        viewId = R.id.layoutToolbar;
                                                        View toolbarView = AppHelper.findViewInChildren(inflate, R.id.layoutToolbar);
                                                        if (toolbarView != null) {
                                                            return new FragmentContainerDetailBinding((ConstraintLayout) inflate, bindRecycler, bind, emptyStateBinding, SelectionBarBinding.bind(toolbarView));
                                                        }
                                                        // The toolbar is missing from the root layout, not from the empty view.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This throw is reached when any of the nine child checks fails, and
                    // childViewId names the first child that was missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(childViewId)));
                }
            }
        }
        // This throw is reached when flContent, layoutBottomSelectionBar or layoutEmpty is absent.
        // getResourceName turns the ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl.
     */
    public FragmentContainerDetailInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
