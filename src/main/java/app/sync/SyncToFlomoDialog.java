/*
 * Bottom-sheet dialog where the user enters a link to bind the Flomo service. getBinding inflates
 * the layout, checks that every required view is present and builds a SyncDialogBinding from eight
 * of them. setupContent then sets up the night-mode mask, the text watcher, the window flag, the
 * label and three click targets, each a ClickAction on this dialog: close, open an external page,
 * and bind. The bind action reads `binding`, disables clBind and starts a DispatchTask.
 * ResultCallback kind 0, given this dialog as host, shows the toast, passes "FLOMO" to onBound and
 * dismisses.
 */
package app.sync;

import app.search.MultiTextWatcher;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;

import app.api.NotionApi;
import app.binding.SyncDialogBinding;
import app.helpers.AppHelper;
import app.network.ApiClient;
import app.ui.BaseBottomSheetFragment;
import views.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SyncToFlomoDialog extends BaseBottomSheetFragment<SyncDialogBinding> {

    /**
     * Set from outside and may stay null; ResultCallback kind 0 skips the call when it is null.
     */
    public Function1 onBound;
    /**
     * Built from the shared ApiClient.retrofit each time a dialog object is constructed.
     */
    public final NotionApi syncService = (NotionApi) ApiClient.retrofit.create(NotionApi.class);

    @Override
    public SyncDialogBinding getBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_fragment_sync_to_flomo, null, false);
        // Several views (cvContinue, cvLink, imageView, ivCover, ivHandle, tvContinue, tvTitle)
        // are only checked for presence and not kept. id moves ahead before each check so the
        // throw names the first one missing: with all views through ivClose found but ivCover
        // absent, the message names ivCover.
        int id = R.id.clBind;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clBind);
        if (constraintLayout != null) {
            id = R.id.cvContinue;
            if (AppHelper.findViewInChildren(inflate, R.id.cvContinue) != null) {
                id = R.id.cvLink;
                if (AppHelper.findViewInChildren(inflate, R.id.cvLink) != null) {
                    id = R.id.etLink;
                    EditText editText = (EditText) AppHelper.findViewInChildren(inflate, R.id.etLink);
                    if (editText != null) {
                        id = R.id.imageView;
                        if (AppHelper.findViewInChildren(inflate, R.id.imageView) != null) {
                            id = R.id.ivClose;
                            ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivClose);
                            if (imageView != null) {
                                id = R.id.ivCover;
                                if (AppHelper.findViewInChildren(inflate, R.id.ivCover) != null) {
                                    id = R.id.ivHandle;
                                    if (AppHelper.findViewInChildren(inflate, R.id.ivHandle) != null) {
                                        id = R.id.llGoToFlomo;
                                        LinearLayout linearLayout = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llGoToFlomo);
                                        if (linearLayout != null) {
                                            id = R.id.tvContinue;
                                            if (AppHelper.findViewInChildren(inflate, R.id.tvContinue) != null) {
                                                id = R.id.tvGoToFlomo;
                                                TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvGoToFlomo);
                                                if (textView != null) {
                                                    id = R.id.tvTitle;
                                                    if (AppHelper.findViewInChildren(inflate, R.id.tvTitle) != null) {
                                                        id = R.id.vBottomMask;
                                                        View view = AppHelper.findViewInChildren(inflate, R.id.vBottomMask);
                                                        if (view != null) {
                                                            id = R.id.view;
                                                            View view2 = AppHelper.findViewInChildren(inflate, R.id.view);
                                                            if (view2 != null) {
                                                                // The layout root must be a CoordinatorLayout or
                                                                // this cast throws ClassCastException.
                                                                return new SyncDialogBinding((CoordinatorLayout) inflate, constraintLayout, editText, imageView, linearLayout, textView, view, view2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {

        // A restore from saved state closes the dialog at once, and none of the setup below runs.
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        } else {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // In night mode the bottom mask is INVISIBLE: hidden, but it still takes up its
            // space.
            if (AppHelper.isNightMode(resources)) {
                ViewBinding viewBinding = binding;
                assert viewBinding != null;
                ((SyncDialogBinding) viewBinding).vBottomMask.setVisibility(View.INVISIBLE);
            }
            // The link field gets a MultiTextWatcher built with code 6 and this dialog.
            ViewBinding viewBinding = binding;
            assert viewBinding != null;
            ((SyncDialogBinding) viewBinding).etLink.addTextChangedListener(new MultiTextWatcher(6, this));

            ViewBinding viewBinding1 = binding;
            assert viewBinding1 != null;
            // The close icon dismisses the dialog through ClickAction 0.
            ViewUtils.setOnClick(((SyncDialogBinding) viewBinding1).ivClose, new ClickAction(this, 0));
            Dialog dialog = getDialog();
            // getDialog and getWindow can each be null, so the window flag is cleared only when
            // both exist.
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.clearFlags(2);
                }
            }

            // The label is set from HTML, so a font tag renders part of it in another colour.
            ViewBinding viewBinding2 = binding;
            assert viewBinding2 != null;
            ((SyncDialogBinding) viewBinding2).tvGoToFlomo.setText(Html.fromHtml("打开 <font color=\"#0A90CA\">Flomo 拓展中心</font>", 63));
            ViewBinding viewBinding3 = binding;
            assert viewBinding3 != null;
            // The go-to-Flomo row opens the external page through ClickAction 1.
            ViewUtils.setOnClick(((SyncDialogBinding) viewBinding3).llGoToFlomo, new ClickAction(this, 1));
            ViewBinding viewBinding4 = binding;
            assert viewBinding4 != null;

            // The bind area submits the trimmed link through ClickAction 2, which prompts when the
            // link is blank and otherwise disables this same view before queueing the task.
            ViewUtils.setOnClick(((SyncDialogBinding) viewBinding4).clBind, new ClickAction(this, 2));
        }
    }
}
