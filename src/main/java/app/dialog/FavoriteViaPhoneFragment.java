/*
 * Shows a bottom sheet that explains saving favorites from the phone. getBinding inflates the
 * layout and checks that it has each required view, setupContent attaches the click handler to the
 * go card, and continueAdd closes the sheet.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.FavoriteViaPhoneBinding;
import app.helpers.AppHelper;
import app.ui.BaseBottomSheetFragment;

import views.ViewUtils;

public final class FavoriteViaPhoneFragment extends BaseBottomSheetFragment<FavoriteViaPhoneBinding> {

    @Override
    public final ViewBinding getBinding() {
        View View;
        // A null parent with attachToRoot false returns the inflated root on its own.
        View = getLayoutInflater().inflate(com.norrenex.app.ink.R.layout.dialog_fragment_favorite_via_phone, null, false);
        // `id` is set before each lookup, so when one fails the exception below names the first
        // missing view.
        int id = com.norrenex.app.ink.R.id.clGo;
        // clGo, ivCover, ivHandle, textView4, tvGo and tvTitle must exist but are not kept. The
        // binding holds only the root, the cvGo card and `view`.
        if (AppHelper.findViewInChildren(View, id) != null) {
            id = com.norrenex.app.ink.R.id.cvGo;
            CardView CardView = (CardView) AppHelper.findViewInChildren(View, id);
            if (CardView != null) {
                id = com.norrenex.app.ink.R.id.ivCover;
                if (AppHelper.findViewInChildren(View, id) != null) {
                    id = com.norrenex.app.ink.R.id.ivHandle;
                    if (AppHelper.findViewInChildren(View, id) != null) {
                        id = com.norrenex.app.ink.R.id.textView4;
                        if (AppHelper.findViewInChildren(View, id) != null) {
                            id = com.norrenex.app.ink.R.id.tvGo;
                            if (AppHelper.findViewInChildren(View, id) != null) {
                                id = com.norrenex.app.ink.R.id.tvTitle;
                                if (AppHelper.findViewInChildren(View, id) != null) {
                                    id = com.norrenex.app.ink.R.id.view;
                                    View view = AppHelper.findViewInChildren(View, id);
                                    if (view != null) {
                                        // The root is cast to CoordinatorLayout, so a layout with
                                        // a different root type throws a ClassCastException here.
                                        return new FavoriteViaPhoneBinding((CoordinatorLayout) View, CardView, view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(View.getResources().getResourceName(id)));
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        ViewUtils.setOnClick(((FavoriteViaPhoneBinding) binding).cvGo, new ActionClickHandler(1, this));
    }

    /**
     * The go card: the sheet only explains how to save from the phone, so closing it lets the
     * user go on adding from there.
     */
    public final void continueAdd() {
        dismiss();
    }
}
