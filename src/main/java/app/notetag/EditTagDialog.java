/*
 * Bottom sheet with one text field for creating a tag or renaming one. A blank tagName puts it in
 * create mode; any other name puts it in rename mode with the field prefilled. confirmEdit passes
 * the entered text to onConfirm and dismisses the sheet, and onEditorAction reaches it when Enter
 * is pressed. binding exists only between onCreateView and onDestroyView, so every method that
 * touches it must run in that window.
 */
package app.notetag;

import app.search.MultiTextWatcher;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrenex.app.ink.R;

import app.binding.DialogFragmentEditTagBinding;
import app.space2.SpaceClickListener;
import app.webreader.ToastUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import tasks.ShowKeyboardRunnable;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class EditTagDialog extends BottomSheetDialogFragment implements TextView.OnEditorActionListener {

    /**
     * A blank value means create mode; otherwise it is the current name, shown for editing.
     */
    public final String tagName;

    /**
     * Null outside the view lifecycle; onDestroyView clears it.
     */
    public DialogFragmentEditTagBinding binding;

    /**
     * Receives the entered text as its only argument once confirmEdit accepts it.
     */
    public final Function1 onConfirm;

    public EditTagDialog(String tagName, Function1 onConfirm) {
        // The check uses the name tagNameToEdit, so a null name fails with that name in its
        // message.
        Intrinsics.checkNotNullParameter(tagName, "tagNameToEdit");
        this.tagName = tagName;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeBottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_fragment_edit_tag, null, false);
        // Same lookup chain as a view binding: id names the view being sought, so a missing one is
        // reported by its resource name. clToolbar, cvDone and ivHandle are only checked, not
        // stored.
        int id = R.id.clToolbar;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar) != null) {
            id = R.id.cvDone;
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cvDone) != null) {
                id = R.id.etTag;
                EditText etTag = (EditText) ViewBindings.findChildViewById(view, R.id.etTag);
                if (etTag != null) {
                    id = R.id.ivHandle;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivHandle) != null) {
                        id = R.id.tvDone;
                        TextView tvDone = (TextView) ViewBindings.findChildViewById(view, R.id.tvDone);
                        if (tvDone != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                // The root must be a CoordinatorLayout, or the cast throws.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = new DialogFragmentEditTagBinding(root, etTag, tvDone, tvTitle);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The reference is dropped before super so the destroyed views can be collected; any later
        // binding access fails checkNotNull.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;

        if (window != null) {
            // Color value 0 makes both system bars fully transparent.
            window.setNavigationBarContrastEnforced(false);
            window.setNavigationBarColor(0);
            window.setStatusBarColor(0);
        }

        String tagName = this.tagName;
        // isBlank also counts a whitespace-only name as create mode.
        if (StringsKt.isBlank(tagName)) {
            DialogFragmentEditTagBinding bindingVal = binding;
            Intrinsics.checkNotNull(bindingVal);
            ((TextView) bindingVal.titleView).setText(R.string.tag_create);
            DialogFragmentEditTagBinding bindingVal2 = binding;
            Intrinsics.checkNotNull(bindingVal2);
            ((TextView) bindingVal2.actionView).setText(R.string.create);
        } else {
            DialogFragmentEditTagBinding bindingVal = binding;
            Intrinsics.checkNotNull(bindingVal);
            ((TextView) bindingVal.titleView).setText(R.string.rename);
            DialogFragmentEditTagBinding bindingVal2 = binding;
            Intrinsics.checkNotNull(bindingVal2);
            ((TextView) bindingVal2.actionView).setText(R.string.save);
        }

        DialogFragmentEditTagBinding bindingVal = binding;
        Intrinsics.checkNotNull(bindingVal);
        ((TextView) bindingVal.titleView).setText(StringsKt.isBlank(tagName) ? R.string.tag_create : R.string.rename);
        DialogFragmentEditTagBinding bindingVal2 = binding;
        // The watcher is added before setText, so it also runs for the prefilled name.
        Intrinsics.checkNotNull(bindingVal2);
        ((EditText) bindingVal2.inputView).addTextChangedListener(new MultiTextWatcher(12, this));
        DialogFragmentEditTagBinding bindingVal3 = binding;
        Intrinsics.checkNotNull(bindingVal3);
        ((EditText) bindingVal3.inputView).setText(tagName);
        DialogFragmentEditTagBinding bindingVal4 = binding;
        Intrinsics.checkNotNull(bindingVal4);
        ((EditText) bindingVal4.inputView).setSelection((tagName.length() > 10 ? 10 : tagName.length()));
        DialogFragmentEditTagBinding bindingVal5 = binding;
        Intrinsics.checkNotNull(bindingVal5);
        ((TextView) bindingVal5.actionView).setOnClickListener(new SpaceClickListener(6, this));
        DialogFragmentEditTagBinding bindingVal6 = binding;
        Intrinsics.checkNotNull(bindingVal6);
        ((EditText) bindingVal6.inputView).postDelayed(new ShowKeyboardRunnable(1, this), 100L);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogG0 = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog baseDialog = (BottomSheetDialog) dialogG0;
        // With collapsing skipped and the state set to 3 (STATE_EXPANDED), the sheet opens fully
        // expanded and skips the collapsed state when dragged down.
        baseDialog.getBehavior().setSkipCollapsed(true);
        baseDialog.getBehavior().setState(3);
        return dialogG0;
    }

    public final void confirmEdit() {
        DialogFragmentEditTagBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Only zero-length text is rejected, with a toast, and the sheet stays open.
        // Whitespace-only text passes this check, while updateSaveButton disables the action view
        // for blank text.
        if (((EditText) binding.inputView).getText().toString().length() == 0) {
            ToastUtils.showToastResource(R.string.tag_empty_tips, -1);
            return;
        }
        DialogFragmentEditTagBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        String string = ((EditText) binding2.inputView).getText().toString();
        this.onConfirm.invoke(string);
        dismiss();
    }

    public final void updateSaveButton() {
        DialogFragmentEditTagBinding bindingVal = binding;
        Intrinsics.checkNotNull(bindingVal);
        TextView cvDone = (TextView) bindingVal.actionView;
        DialogFragmentEditTagBinding bindingVal2 = binding;
        Intrinsics.checkNotNull(bindingVal2);
        Editable text = ((EditText) bindingVal2.inputView).getText();
        // Enabled only for non-null, non-blank text: "  " disables it, " a" enables it.
        cvDone.setEnabled(!(text == null || StringsKt.isBlank(text)));
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Key code 66 is KEYCODE_ENTER; editor actions that arrive without a KeyEvent return false
        // and leave handling to the default.
        if (keyEvent == null || keyEvent.getKeyCode() != 66) {
            return false;
        }
        confirmEdit();
        return true;
    }
}
