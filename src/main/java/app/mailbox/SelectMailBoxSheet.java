/*
 * A bottom sheet that lets the user pick a ListContainerVOV2 entry or start adding a new one.
 * onCreateDialog makes the system bars transparent and opens the sheet fully expanded.
 * onCreateView inflates the layout, checks that five views exist and keeps the add button and the
 * RecyclerView in a FilterChipBinding. onViewCreated attaches a MultiTypeAdapter over items,
 * routes picks and add taps through MailBoxClickAction, and starts a background task when a
 * boxSelector is set. While the view exists the sheet is published in ActivityHolder.mailBoxSheet,
 * and onDestroyView clears that reference and the binding.
 */
package app.mailbox;

import app.actions.ActionInvoker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;

import views.ViewUtils;

import app.network.ApiClient;
import app.api.ContainerApi;

import app.helpers.AppHelper;

import app.binding.FilterChipBinding;

import app.dispatch.MailBoxSelector;

import app.navigation2.ResultHelper;

import app.holder.ActivityHolder;

import app.ui.MultiTypeAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMailBoxSheet extends BottomSheetDialogFragment {
    /**
     * Client for ContainerApi, created once per sheet instance from the shared ApiClient.retrofit.
     */
    public final ContainerApi service = (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
    /**
     * This list is handed to the adapter in onViewCreated; the capacity of 100 is only a sizing
     * hint.
     */
    public final ArrayList items = new ArrayList(100);
    /**
     * When non-null, onCreateDialog clears the dim flag and onViewCreated starts the background
     * task with it; when null, neither happens.
     */
    public MailBoxSelector boxSelector;
    /**
     * Non-null only between onCreateView and onDestroyView; despite the field names, ivIcon holds
     * the add button and tvTitle holds the RecyclerView.
     */
    public FilterChipBinding binding;
    /**
     * Receives the picked item and this sheet; when null, picks are ignored.
     */
    public Function2 onSelectedListener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        // Without a window none of the bar styling or sheet behaviour below can be applied, so the
        // plain dialog is returned.
        if (window == null) {
            return onCreateDialog;
        }
        window.setNavigationBarContrastEnforced(false);
        // Colour 0 is fully transparent for both bars.
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);
        if (this.boxSelector != null) {
            // Flag 2 is FLAG_DIM_BEHIND, so clearing it leaves the content behind the sheet
            // undimmed.
            window.clearFlags(2);
        }
        // This cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) onCreateDialog;
        bottomSheetDialog.getBehavior().setDraggable(true);
        // State 3 is STATE_EXPANDED, so the sheet opens at full height.
        bottomSheetDialog.getBehavior().setState(3);
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the dialog fragment places the returned root in its dialog.
        View inflate = layoutInflater.inflate(R.layout.fragment_select_mail_box_location, null, false);
        // i always holds the ID being checked, so the throw below names the first missing view;
        // clToolbar, ivHandle and tvTitle are only checked for presence and are not kept.
        int i = R.id.clToolbar;
        if (((ConstraintLayout) AppHelper.findViewInChildren(inflate, i)) != null) {
            i = R.id.ivAdd;
            ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, i);
            if (imageView != null) {
                i = R.id.ivHandle;
                if (((ImageView) AppHelper.findViewInChildren(inflate, i)) != null) {
                    i = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.tvTitle;
                        if (((TextView) AppHelper.findViewInChildren(inflate, i)) != null) {
                            this.binding = new FilterChipBinding((CoordinatorLayout) inflate, imageView, recyclerView, 0);
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                            return coordinatorLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run here, before the dialog is created in onCreateDialog, for the theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.ThemeBottomSheetDialog);
    }

    @Override
    public final void onDestroyView() {
        // Clears the global reference that onViewCreated set.
        ActivityHolder.mailBoxSheet = null;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A saved state means the sheet is being recreated; its listener and selector are plain
        // fields that are not saved, so it closes instead of showing without them.
        if (bundle != null) {
            dismiss();
            return;
        }
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Repeats the bar styling on the dialog's window now that the view exists.
        window.setNavigationBarContrastEnforced(false);
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);
        FilterChipBinding filterChipBinding = this.binding;
        Intrinsics.checkNotNull(filterChipBinding);
        RecyclerView recyclerView = (RecyclerView) filterChipBinding.tvTitle;
        MailBoxClickAction mailBoxClickAction = new MailBoxClickAction(this, 0);
        ArrayList arrayList = this.items;
        recyclerView.setAdapter(new MultiTypeAdapter(arrayList, mailBoxClickAction));
        FilterChipBinding filterChipBinding2 = this.binding;
        Intrinsics.checkNotNull(filterChipBinding2);
        ViewUtils.setClickListener((ImageView) filterChipBinding2.ivIcon, new MailBoxClickAction(this, 1));
        MailBoxSelector mailBoxSelector = this.boxSelector;
        if (mailBoxSelector != null) {
            // Hands an ActionInvoker holding this sheet and the selector to
            // ResultHelper.runInBackground; with no selector nothing is queued.
            ResultHelper.runInBackground(new ActionInvoker(this, 16, mailBoxSelector));
        }
        // Published last, after the adapter and click handlers are in place.
        ActivityHolder.mailBoxSheet = this;
    }
}
