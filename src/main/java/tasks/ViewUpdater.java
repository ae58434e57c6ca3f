package tasks;

import android.view.View;
import android.view.ViewParent;

import answer.QuickEntranceViewHolder;

import app.actions.TaskDispatcher;
import app.binding.CreateNoteBinding;
import app.binding.DialogFragmentIntegrationBinding;
import app.binding.FragmentPhoneInputBinding;
import app.dialog.FavoriteViaWechatFragment;
import app.navigation2.ResultHelper;
import app.note2.NoteEditFragment;
import app.reader.theme.ReaderThemeDialog;
import app.reader.theme.ThemeViewHolder;
import app.verifycode.PhoneInputFragment;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.norrenex.app.settings.notification.SettingsNotificationFragment;

import integration.IntegrationDialogFragment;

import views.ViewUtils;

/**
 * Deferred view work posted to the main thread. kind fixes the type of target; a wrong pairing
 * fails with ClassCastException when the task runs.
 */
public final class ViewUpdater implements Runnable {
    public final int kind;
    public final Object target;

    public ViewUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // One step of the contact poll: fetch the user again off the main thread. The
                // answer decides whether the next step is posted.
                ResultHelper.runInBackground(new TaskDispatcher(15, (FavoriteViaWechatFragment) this.target));
                return;
            case 7: {
                // The platform list is kept invisible while it first loads; it is shown by now.
                IntegrationDialogFragment dialog = (IntegrationDialogFragment) this.target;
                DialogFragmentIntegrationBinding binding = (DialogFragmentIntegrationBinding) dialog.binding;
                if (binding != null) {
                    binding.rv.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 8:
                // The carousel's size changed: its keylines are worked out again on the next layout.
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            case 9: {
                // Spreads the entrance icons over the width of the list that holds the row.
                QuickEntranceViewHolder holder = (QuickEntranceViewHolder) this.target;
                ViewParent parent = holder.itemView.getParent();
                if (parent instanceof View) {
                    holder.updateMarginEnd(((View) parent).getWidth());
                }
                return;
            }
            case 19: {
                CreateNoteBinding binding = (CreateNoteBinding) ((NoteEditFragment) this.target).binding;
                if (binding != null) {
                    ViewUtils.showKeyboard(binding.etIdea);
                }
                return;
            }
            case 22: {
                FragmentPhoneInputBinding binding = (FragmentPhoneInputBinding) ((PhoneInputFragment) this.target).binding;
                if (binding != null) {
                    ViewUtils.showKeyboard(binding.etPhone);
                }
                return;
            }
            case 25:
                // Fades a theme card in; its alpha was set to 0 when it was bound.
                ((ThemeViewHolder) this.target).itemView.animate().alpha(1.0f).setDuration(300L).start();
                return;
            case 26: {
                // The font list finished loading: every theme card is bound again.
                ViewUtils.refreshAdapter(((ReaderThemeDialog) this.target).getBinding().recyclerView);
                return;
            }
            default:
                // The picker's background finished fading out and leaves the layout.
                ((SettingsNotificationFragment) this.target).getBinding().flPickerBg.setVisibility(View.GONE);
                return;
        }
    }
}
