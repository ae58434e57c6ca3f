/*
 * Shows one integration row in a RecyclerView list. The constructor checks that every required
 * child view exists and builds the binding. bind copies an IntegrationItemBean into the icon,
 * title, status text, retry link and sync status icon, and the popup menu handler acts on that
 * same bean. The bean field is set by bind and read by onMenuItemClick, so a menu action only has
 * a platform to use after bind has run. The spinAnimator field carries the rotation animation
 * across rebinds, so a recycled holder can stop the previous spin before it starts or skips a new
 * one.
 */
package integration;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.integration.IntegrationItemBean;

import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;

import app.api.NotionApi;

import app.navigation2.Navigator;
import app.navigation2.ResultHelper;

import app.binding.ItemIntegrationBinding;

import app.ui.sheet.ActionSheet;

import kotlin.jvm.functions.Function1;

import app.helpers.AppHelper;

import app.imageutil.ImageUtils;

import androidx.appcompat.widget.PopupMenu;

import app.archive.callbacks.DependencyProvider;

import views.ViewUtils;


public final class IntegrationViewHolder extends RecyclerView.ViewHolder implements BottomItemBinder, PopupMenu.OnMenuItemClickListener {
    public static final int NONE = 0;
    /**
     * Rotation animator for the sync icon while status is 2; it is null whenever no spin is
     * running.
     */
    public ObjectAnimator spinAnimator;
    public IntegrationItemBean bean;
    public final NotionApi api;
    public final Function1 onUnbindSuccess;
    public final Function1 onRetrySuccess;
    public final ItemIntegrationBinding binding;

    public IntegrationViewHolder(
            View view,
            NotionApi api,
            IntegrationRefreshCallback onUnbindSuccess,
            IntegrationRefreshCallback onRetrySuccess) {
        super(view);
        this.api = api;
        this.onUnbindSuccess = onUnbindSuccess;
        this.onRetrySuccess = onRetrySuccess;
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception names exactly that view; e.g. if ivMenu is absent, the chain stops with
        // missingId = R.id.ivMenu. clContainer and clSyncState are only checked for presence and
        // are not kept in the binding.
        int missingId = R.id.clContainer;
        if ((ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clContainer) != null) {
            missingId = R.id.clSyncState;
            if ((ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clSyncState) != null) {
                missingId = R.id.ivIcon;
                ImageView ivIcon = (ImageView) AppHelper.findViewInChildren(view, R.id.ivIcon);
                if (ivIcon != null) {
                    missingId = R.id.ivMenu;
                    ImageView ivMenu = (ImageView) AppHelper.findViewInChildren(view, R.id.ivMenu);
                    if (ivMenu != null) {
                        missingId = R.id.ivSyncState;
                        ImageView ivSyncState = (ImageView) AppHelper.findViewInChildren(view, R.id.ivSyncState);
                        if (ivSyncState != null) {
                            missingId = R.id.tvRetry;
                            TextView tvRetry = (TextView) AppHelper.findViewInChildren(view, R.id.tvRetry);
                            if (tvRetry != null) {
                                missingId = R.id.tvSyncState;
                                TextView tvSyncState = (TextView) AppHelper.findViewInChildren(view, R.id.tvSyncState);
                                if (tvSyncState != null) {
                                    missingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        binding = new ItemIntegrationBinding((FrameLayout) view, ivIcon, ivMenu,
                                                ivSyncState, tvRetry, tvSyncState, tvTitle);
                                        // Each clickable view gets its own
                                        // IntegrationItemClickListener bound to this holder; the
                                        // two listeners differ only in the integer argument.
                                        ViewUtils.setClickListener(ivMenu, new IntegrationItemClickListener(this, 0));
                                        ViewUtils.setClickListener(tvRetry, new IntegrationItemClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed; the resource name shows which view the layout is
        // missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(BottomItem item) {
        // The cast assumes the adapter only hands this holder IntegrationItemBean items; any other
        // BottomItem type would throw ClassCastException here.
        IntegrationItemBean itemBean = (IntegrationItemBean) item;
        bean = itemBean;
        ItemIntegrationBinding binding = this.binding;
        ImageView ivIcon = binding.ivIcon;
        ImageView ivStatus = (ImageView) binding.ivSyncState;
        View tvRetry = binding.tvRetry;

        ImageUtils.loadImageOptional(ivIcon, itemBean.getIcon(), 6);
        ((TextView) binding.tvTitle).setText(bean.getTitle());
        ((TextView) binding.tvSyncState).setText(bean.getDesc());
        // Boolean.TRUE.equals treats a null retry flag as false, so the retry link is hidden
        // unless the bean says true; GONE also removes its space from the layout.
        if (Boolean.TRUE.equals(bean.getRetry())) {
            tvRetry.setVisibility(View.VISIBLE);
        } else {
            tvRetry.setVisibility(View.GONE);
        }
        // 同步状态图标：1 完成，2 同步中，其余为错误
        Integer status = bean.getStatus();
        // Error is the default, so a null status or any value other than 1 or 2 shows the error
        // icon; e.g. status 3 ends with ic_sync_state_error_24.
        int statusRes = R.drawable.ic_sync_state_error_24;
        if (status != null && status == 1) {
            statusRes = R.drawable.ic_sync_done_24;
        } else if (status != null && status == 2) {
            statusRes = R.drawable.ic_sync_state_ing_24;
        }
        ivStatus.setImageResource(statusRes);

        // Any running spin is stopped and the rotation reset before a new one starts, because a
        // recycled holder may still be spinning from its previous item; without this two animators
        // would drive the same view's rotation.
        if (status != null && status == 2) {
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
            if (spinAnimator != null) {
                spinAnimator.end();
            }
            spinAnimator = null;
            ivStatus.setRotation(0f);
            // One full turn per 1000 ms, repeated forever and restarting from 0 each time; a null
            // interpolator makes the animator use linear timing, so the spin speed stays even.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivStatus, "rotation", 0f, 360f);
            animator.setDuration(1000L);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setInterpolator(null);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.start();
            spinAnimator = animator;
        } else {
            // Not syncing: the old animator is dropped and the rotation set back to 0, so the icon
            // is not left at whatever angle the spin had reached.
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
            if (spinAnimator != null) {
                spinAnimator.end();
            }
            spinAnimator = null;
            ivStatus.setRotation(0f);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Every branch returns true, so the click counts as handled even for a null item or an id
        // this method does not know.
        if (item == null) return true;
        int id = item.getItemId();
        if (id == R.id.actionReset) {
            ResultHelper.runInBackground(new DependencyProvider(19));
            return true;
        }
        if (id == R.id.actionScanQRCode) {
            // 扫码绑定当前平台
            Context ctx = itemView.getContext();
            // Reads bean, so bind must have run first; otherwise bean is null and this call
            // throws.
            Navigator.startQrLogin(ctx, true, bean.getPlatform());
            return true;
        }
        // Unbinding asks for confirmation first: the sheet's confirm button gets
        // IntegrationItemClickListener with argument 2, and nothing further happens here until
        // that button is pressed.
        if (id == R.id.actionUnbind) {
            Context ctx = itemView.getContext();
            // Without a context no sheet can be built, so the menu click is simply consumed.
            if (ctx == null) return true;
            ActionSheet sheet = new ActionSheet(ctx, 0);
            sheet.getDialogBinding().tvTitle.setText("解除绑定");
            sheet.setMessage(R.string.unbind_tip);
            sheet.setPositiveButton(R.string.confirm, new IntegrationItemClickListener(this, 2));
            sheet.show();
            return true;
        }
        return true;
    }
}
