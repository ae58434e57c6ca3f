/*
 * Reports the outcome of an operation back to a host fragment. kind chooses which fragment type
 * the host is cast to, and success chooses what is shown. Kinds 0, 2, 4 and 5 follow one pattern
 * for the Flomo, Notion, Obsidian and Siyuan dialogs: a bind_success or bind_success_init_fail
 * toast, then the dialog's stored callback with the service's name, then dismissal. Kind 1 shows a
 * login result and reloads integrations on success. Kind 3 empties the trash list on success. Any
 * other kind shows a delete toast and advances the review card stack. A host that does not match
 * its kind fails the cast with ClassCastException.
 */
package app.sync;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.review.ReviewFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import app.binding.ReviewBinding;
import integration.IntegrationDialogFragment;
import app.notion.SyncToNotionDialog;
import obsidian.ObsidianSyncDialogFragment;
import trash.TrashFragment;
import app.ui.siyuan.SyncToSiyuanDialogFragment;
import app.webreader.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function0 {
    public final boolean success;
    public final Fragment host;
    public final int kind;

    public ResultCallback(boolean success, Fragment host, int kind) {
        this.kind = kind;
        this.success = success;
        this.host = host;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.bind_success);
                } else {
                    ToastUtils.showToastResource(R.string.bind_success_init_fail, -1);
                }
                // The stored callback runs whether or not success is true, so with success false
                // the user sees the failure toast and onBound still receives "FLOMO". A null
                // callback is skipped and the dialog is still dismissed.
                Function1 onBound = ((SyncToFlomoDialog)host).onBound;
                if (onBound != null) {
                    onBound.invoke("FLOMO");
                }
                ((SyncToFlomoDialog)host).dismiss();
                return Unit.INSTANCE;
            case 1:
                if (success) {
                    ToastUtils.showToastWithIcon(-1, "登录成功");
                    ((IntegrationDialogFragment)host).loadIntegrations();
                } else {
                    ToastUtils.showInfoMessage("登录失败");
                }
                return Unit.INSTANCE;
            case 2:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.bind_success);
                } else {
                    ToastUtils.showToastResource(R.string.bind_success_init_fail, -1);
                }
                // Unlike the other bind kinds, this dialog is closed with
                // dismissAllowingStateLoss, which does not throw if the host's state has already
                // been saved.
                Function1 confirmAction = ((SyncToNotionDialog)host).confirmAction;
                if (confirmAction != null) {
                    confirmAction.invoke("NOTION");
                }
                ((SyncToNotionDialog)host).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 3:
                // On failure nothing happens here: no toast, and the list is kept.
                if (success) {
                    ((TrashFragment)host).items.clear();
                    ((TrashFragment)host).showEmptyStateWithRetry();
                }
                return Unit.INSTANCE;
            case 4:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.bind_success);
                } else {
                    ToastUtils.showToastResource(R.string.bind_success_init_fail, -1);
                }
                Function1 clickHandler = ((ObsidianSyncDialogFragment)host).clickHandler;
                if (clickHandler != null) {
                    clickHandler.invoke("OBSIDIAN");
                }
                ((ObsidianSyncDialogFragment)host).dismiss();
                return Unit.INSTANCE;
            case 5:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.bind_success);
                } else {
                    ToastUtils.showToastResource(R.string.bind_success_init_fail, -1);
                }
                Function1 callback = ((SyncToSiyuanDialogFragment)host).callback;
                if (callback != null) {
                    callback.invoke("SIYUAN");
                }
                ((SyncToSiyuanDialogFragment)host).dismiss();
                return Unit.INSTANCE;
            default:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.read_delete_success);
                    ReviewBinding reviewBinding = (ReviewBinding)((ReviewFragment)host).binding;
                    assert reviewBinding != null;
                    RecyclerView recyclerView = reviewBinding.csv;
                    // The scroll happens only when the card stack uses a CardStackLayoutManager;
                    // otherwise only the toast is shown.
                    if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
                        // Scrolls one past the current top card: top position 4 scrolls to 5.
                        recyclerView.smoothScrollToPosition(((CardStackLayoutManager) recyclerView.getLayoutManager()).getTopPosition() + 1);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
