/*
 * Bottom sheet that offers copying a link and starting QR login for Obsidian sync. getBinding
 * builds the view binding by hand from dialog_fragment_sync_to_obsidian, and setupContent wires
 * the close, copy and bind clicks to ObsidianClickListener. syncApi is the Retrofit NotionApi that
 * ObsidianLoginAction uses for the login and status requests. ObsidianButtonEnabler and
 * ObsidianLoginAction reach clBind and etLink through this fragment's binding.
 */
package obsidian;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.network.ApiClient;

import app.binding.ObsidianSyncDialogBinding;

import app.api.NotionApi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.AppHelper;

import app.ui.BaseBottomSheetFragment;


import app.holder.ActivityHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Bottom sheet for linking Obsidian sync. It registers itself in ActivityHolder.obsidianDialog
 * during setupContent and clears that field in onDestroy
 */
public final class ObsidianSyncDialogFragment extends BaseBottomSheetFragment<ObsidianSyncDialogBinding> {
    /**
     * Created once per dialog instance from the shared ApiClient.retrofit; the login and status
     * calls in ObsidianLoginAction go through this field.
     */
    public final NotionApi syncApi = (NotionApi) ApiClient.retrofit.create(NotionApi.class);
    public Function1 clickHandler;

    @Override
    public final void setupContent(Bundle bundle) {
        // A restored instance calls dismissAllowingStateLoss and returns. No click listeners are set and obsidianDialog
        // is not registered on that path
        if (bundle != null) {
            dismissAllowingStateLoss();
            return;
        }
        // In night mode the bottom mask is hidden with INVISIBLE, which keeps its space in the
        // layout but does not draw it.
        Resources s = getResources();
        Intrinsics.checkNotNullExpressionValue(s, "getResources(...)");
        if (AppHelper.isNightMode(s)) {
            ObsidianSyncDialogBinding tmp = (ObsidianSyncDialogBinding) binding;
            Intrinsics.checkNotNull(tmp);
            tmp.vBottomMask.setVisibility(View.INVISIBLE);
        }
        // Each binding read goes through checkNotNull, so setupContent relies on the binding being
        // set when it runs.
        ObsidianSyncDialogBinding tmp2 = (ObsidianSyncDialogBinding) binding;
        Intrinsics.checkNotNull(tmp2);
        // ivClose uses mode 0, which dismisses the dialog, and ivCopy uses mode 1, which copies
        // the link text.
        ViewUtils.setOnClick(tmp2.ivClose, new ObsidianClickListener(this, 0));
        ObsidianSyncDialogBinding tmp3 = (ObsidianSyncDialogBinding) binding;
        Intrinsics.checkNotNull(tmp3);
        ViewUtils.setOnClick(tmp3.ivCopy, new ObsidianClickListener(this, 1));
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Remove the dimmed background behind the dialog
                window.clearFlags(2);
            }
        }
        ObsidianSyncDialogBinding tmp4 = (ObsidianSyncDialogBinding) binding;
        Intrinsics.checkNotNull(tmp4);
        // clBind uses mode 2, which opens QR login; the dialog is registered only after all three
        // listeners are attached.
        ViewUtils.setOnClick(tmp4.clBind, new ObsidianClickListener(this, 2));
        ActivityHolder.obsidianDialog = this;
    }

    @Override
    public final ViewBinding getBinding() {
        // Inflated with no parent and attachToRoot false; the root must be a CoordinatorLayout,
        // since it is cast to one for the binding.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_sync_to_obsidian, null, false);

        // i is set to each ID before its lookup, so when a lookup returns null the exception below
        // names that view. All fourteen views must be present, but only clBind, etLink, ivClose,
        // ivCopy, vBottomMask and view are kept in the binding; the other eight are checked for
        // presence only.
        int i = R.id.clBind;
        ConstraintLayout clBind = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clBind);
        if (clBind != null) {
            i = R.id.cvContinue;
            CardView cvContinue = (CardView) AppHelper.findViewInChildren(view, R.id.cvContinue);
            if (cvContinue != null) {
                i = R.id.cvLink;
                MaterialCardView cvLink = (MaterialCardView) AppHelper.findViewInChildren(view, R.id.cvLink);
                if (cvLink != null) {
                    i = R.id.etLink;
                    TextView etLink = (TextView) AppHelper.findViewInChildren(view, R.id.etLink);
                    if (etLink != null) {
                        i = R.id.ivClose;
                        ImageView ivClose = (ImageView) AppHelper.findViewInChildren(view, R.id.ivClose);
                        if (ivClose != null) {
                            i = R.id.ivCopy;
                            TextView ivCopy = (TextView) AppHelper.findViewInChildren(view, R.id.ivCopy);
                            if (ivCopy != null) {
                                i = R.id.ivCover;
                                ImageView ivCover = (ImageView) AppHelper.findViewInChildren(view, R.id.ivCover);
                                if (ivCover != null) {
                                    i = R.id.ivHandle;
                                    ImageView ivHandle = (ImageView) AppHelper.findViewInChildren(view, R.id.ivHandle);
                                    if (ivHandle != null) {
                                        i = R.id.llGoToFlomo;
                                        LinearLayout llGoToFlomo = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llGoToFlomo);
                                        if (llGoToFlomo != null) {
                                            i = R.id.tvContinue;
                                            TextView tvContinue = (TextView) AppHelper.findViewInChildren(view, R.id.tvContinue);
                                            if (tvContinue != null) {
                                                i = R.id.tvGoToFlomo;
                                                TextView tvGoToFlomo = (TextView) AppHelper.findViewInChildren(view, R.id.tvGoToFlomo);
                                                if (tvGoToFlomo != null) {
                                                    i = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        i = R.id.vBottomMask;
                                                        View vBottomMask = AppHelper.findViewInChildren(view, R.id.vBottomMask);
                                                        if (vBottomMask != null) {
                                                            i = R.id.view;
                                                            View view2 = AppHelper.findViewInChildren(view, R.id.view);
                                                            if (view2 != null) {
                                                                return new ObsidianSyncDialogBinding((CoordinatorLayout) view, clBind, etLink, ivClose, ivCopy, vBottomMask, view2);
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
                }
            }
        }
        // Example: if every lookup up to ivCopy succeeds and ivCover is missing, i is R.id.ivCover
        // and the message is "Missing required view with ID: " followed by its full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The identity check leaves ActivityHolder.obsidianDialog alone when another dialog instance
     * has registered itself since, so destroying an older dialog does not clear a newer one.
     */
    @Override
    public final void onDestroy() {
        // Drop the static reference so the dialog can be collected
        if (ActivityHolder.obsidianDialog == this) ActivityHolder.obsidianDialog = null;
        super.onDestroy();
    }
}
