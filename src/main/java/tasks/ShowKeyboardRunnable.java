package tasks;

import app.binding.DialogFragmentEditTagBinding;
import app.notetag.EditTagDialog;

import views.ViewUtils;

/**
 * Opens the soft keyboard once a dialog's input is laid out. kind 1 is the tag name field of
 * EditTagDialog; a dialog whose view is already gone is skipped.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowKeyboardRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        DialogFragmentEditTagBinding binding = ((EditTagDialog) this.target).binding;
        if (binding != null) {
            ViewUtils.showKeyboard(binding.inputView);
        }
    }
}
