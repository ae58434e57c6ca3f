/*
 * Bottom sheet offering a bind action that starts a QR login. getBinding inflates the dialog
 * layout and looks up its child views in a fixed order, building a SyncToSiyuanBinding or throwing
 * on the first missing id. setupContent wires the close icon and the bind layout to
 * DialogClickAction and clears the window dimming. It then publishes the fragment in the static
 * instance field, which onDestroy clears again. A fragment restored from saved state dismisses
 * itself instead of setting up.
 */
package app.ui.siyuan;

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
import androidx.viewbinding.ViewBinding;

import app.api.NotionApi;
import app.helpers.AppHelper;
import app.network.ApiClient;
import app.ui.BaseBottomSheetFragment;
import views.ViewUtils;

import app.binding.SyncToSiyuanBinding;
import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function1;

public final class SyncToSiyuanDialogFragment extends BaseBottomSheetFragment<SyncToSiyuanBinding> {
    /**
     * Holds the dialog that last completed setupContent. It is null before setup, after
     * destruction, and for a restored fragment that dismissed itself.
     */
    public static SyncToSiyuanDialogFragment instance = null;

    public Function1 callback = null;
    /**
     * Created from the shared Retrofit client when the fragment is constructed. ObsidianLoginTask
     * uses it for the login and checkBinding requests.
     */
    public final NotionApi siyuanService = (NotionApi) ApiClient.retrofit.create(NotionApi.class);

    @Override
    public final void onDestroy() {
        // Clears the static reference before the superclass tears down, so it does not keep
        // pointing at a destroyed fragment.
        instance = null;
        super.onDestroy();
    }

    @Override
    public final ViewBinding getBinding() {
        // Inflated with a null parent, so the root's layout parameters from XML are not applied at
        // this point.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_sync_to_siyuan, null, false);
        // Tracks the id of the view checked last, reported if it is missing.
        int missingId = R.id.clBind;
        // Follows the same nested pattern as the other binders. For example, if clBind and
        // cvContinue are found but ivClose is not, the exception names ivClose.
        ConstraintLayout clBind = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clBind);
        if (clBind != null) {
            missingId = R.id.cvContinue;
            CardView cvContinue = (CardView) AppHelper.findViewInChildren(view, R.id.cvContinue);
            if (cvContinue != null) {
                missingId = R.id.ivClose;
                ImageView closeIcon = (ImageView) AppHelper.findViewInChildren(view, R.id.ivClose);
                if (closeIcon != null) {
                    missingId = R.id.ivCover;
                    ImageView cover = (ImageView) AppHelper.findViewInChildren(view, R.id.ivCover);
                    if (cover != null) {
                        missingId = R.id.ivHandle;
                        ImageView ivHandle = (ImageView) AppHelper.findViewInChildren(view, R.id.ivHandle);
                        if (ivHandle != null) {
                            missingId = R.id.llGoToFlomo;
                            LinearLayout llGoToFlomo = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llGoToFlomo);
                            if (llGoToFlomo != null) {
                                missingId = R.id.tvContinue;
                                TextView tvContinue = (TextView) AppHelper.findViewInChildren(view, R.id.tvContinue);
                                if (tvContinue != null) {
                                    missingId = R.id.tvGoToFlomo;
                                    TextView tvGoToFlomo = (TextView) AppHelper.findViewInChildren(view, R.id.tvGoToFlomo);
                                    if (tvGoToFlomo != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            missingId = R.id.vBottomMask;
                                            View bottomMask = AppHelper.findViewInChildren(view, R.id.vBottomMask);
                                            if (bottomMask != null) {
                                                missingId = R.id.view;
                                                View view1 = AppHelper.findViewInChildren(view, R.id.view);
                                                if (view1 != null) {
                                                    // The root is cast to CoordinatorLayout, so the
                                                    // layout's top-level element must be one.
                                                    return new SyncToSiyuanBinding(
                                                            (CoordinatorLayout) view,
                                                            clBind,
                                                            closeIcon,
                                                            bottomMask,
                                                            view1
                                                    );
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
        // missingId is the id of the lookup that failed, and its resource name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        // A non-null bundle means the fragment was recreated. Returning early leaves instance
        // unset and attaches no click handlers.
        if (savedInstanceState != null) {
            // The state-loss variant allows the dismissal even after the host's state has already
            // been saved.
            dismissAllowingStateLoss();
            return;
        }
        Resources resources = getResources();
        // In night mode the bottom mask is made INVISIBLE, which hides it but keeps its space in
        // the layout.
        if (AppHelper.isNightMode(resources)) {
            ((SyncToSiyuanBinding) binding).bottomMask.setVisibility(View.INVISIBLE);
        }
        // Action 0 makes the close icon dismiss the dialog.
        ViewUtils.setOnClick(((SyncToSiyuanBinding) binding).closeIcon, new DialogClickAction(this, 0));
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Removes the dimming behind the dialog.
                window.clearFlags(2);
            }
        }
        // Action 1 makes a tap on the bind layout open the QR login.
        ViewUtils.setOnClick(((SyncToSiyuanBinding) binding).bindLayout, new DialogClickAction(this, 1));
        // Set last, so instance is only published after setup has finished.
        instance = this;
    }
}
