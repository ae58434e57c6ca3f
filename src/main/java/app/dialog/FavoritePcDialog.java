/*
 * Builds the content of a bottom-sheet dialog by inflating the favorite-via-PC layout and checking
 * every expected child view before constructing FavoritePcBinding; if any child is absent, it
 * throws. setupContent requires the binding field to be non-null and attaches the copy action to
 * clCopy. That action, ActionClickHandler kind 0, reads tvLink from this same binding when tapped
 * and copies its text to the clipboard.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.FavoritePcBinding;
import app.helpers.AppHelper;
import app.ui.BaseBottomSheetFragment;
import views.ViewUtils;

import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePcDialog extends BaseBottomSheetFragment<FavoritePcBinding> {
    @Override
    public final ViewBinding getBinding() {
        LayoutInflater inflater = getLayoutInflater();

        // Inflated with no parent and attachToRoot false. The layout's root must be a
        // CoordinatorLayout for the cast when the binding is built.
        View rootView = inflater.inflate(R.layout.dialog_fragment_favorite_via_pc, null, false);
        // Id of the view being looked up, reported if it is missing
        int tabId = R.id.clCopy;
        // Nine children are looked up in order, and tabId is updated before each lookup so a
        // failure names the first absent one. Only clCopy, tvLink and the plain view go into the
        // binding, but the others must still exist.
        ConstraintLayout clCopy = (ConstraintLayout) AppHelper.findViewInChildren(rootView, R.id.clCopy);
        if (clCopy != null) {
            tabId = R.id.cvContinue;
            CardView cvContinue = (CardView) AppHelper.findViewInChildren(rootView, R.id.cvContinue);
            if (cvContinue != null) {
                tabId = R.id.ivCover;
                ImageView ivCover = (ImageView) AppHelper.findViewInChildren(rootView, R.id.ivCover);
                if (ivCover != null) {
                    tabId = R.id.ivHandle;
                    ImageView ivHandle = (ImageView) AppHelper.findViewInChildren(rootView, R.id.ivHandle);
                    if (ivHandle != null) {
                        tabId = R.id.textView4;
                        TextView textView4 = (TextView) AppHelper.findViewInChildren(rootView, R.id.textView4);
                        if (textView4 != null) {
                            tabId = R.id.tvContinue;
                            TextView tvContinue = (TextView) AppHelper.findViewInChildren(rootView, R.id.tvContinue);
                            if (tvContinue != null) {
                                tabId = R.id.tvLink;
                                TextView tvLink = (TextView) AppHelper.findViewInChildren(rootView, R.id.tvLink);
                                if (tvLink != null) {
                                    tabId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        tabId = R.id.view;
                                        View view = AppHelper.findViewInChildren(rootView, R.id.view);
                                        if (view != null) {
                                            FavoritePcBinding layout = new FavoritePcBinding((CoordinatorLayout) rootView, clCopy, tvLink, view);

                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns tabId into the
        // resource's full name for the exception message.
        String resourceName = rootView.getResources().getResourceName(tabId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent(Bundle bundle) {
        ViewBinding layoutBinding = this.binding;
        // Throws if setupContent runs while the binding is still null.
        Intrinsics.checkNotNull(layoutBinding);
        FavoritePcBinding pcBinding = (FavoritePcBinding) layoutBinding;
        // Kind 0 with this dialog as target makes a tap on clCopy copy the text currently shown in
        // tvLink and show the link-copied toast.
        ViewUtils.setOnClick(pcBinding.clCopy, new ActionClickHandler(0, this));
    }
}
