/*
 * Routes Android text-change callbacks to one of many screens. The constructor stores an integer
 * kind and a target object, and each TextWatcher callback switches on kind, casts target to the
 * screen type for that kind and updates that screen's view binding. Kinds 7 and 8 act in
 * onTextChanged, styling newly inserted characters in an editor. Kinds 0 to 6 and 9 to 11 act in
 * afterTextChanged, mostly enabling or disabling a confirm control from the text's length or
 * blankness. Any kind outside 0 to 11 is treated as an edit-tag dialog in afterTextChanged. Kind
 * and target must match, or the first callback that handles that kind throws a ClassCastException.
 */
package app.search;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.account.view.VerificationCodeView;
import app.binding.DetailBinding;
import app.binding.EditNoteInfoBinding;
import app.binding.FragmentTagsBinding;
import app.binding.IdeaBinding;
import app.binding.MailBoxBottomSheetBinding;
import app.binding.CreateNoteBinding;
import app.binding.FragmentPhoneInputBinding;
import app.binding.SyncDialogBinding;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.ui.edit_content.EditContentActivity;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.container.CollectionEditDialog;
import app.mailbox.MailBoxBottomSheet;
import app.note.EditNoteInfoDialog;
import app.note2.IdeaEditorSheet;
import app.note2.NoteEditFragment;
import app.note2.ClickListener;
import app.notetag.AddTagDialog;
import app.notetag.EditTagDialog;
import app.subscribe.SubCodeFragment;
import app.sync.SyncToFlomoDialog;
import app.ui.BaseBottomSheetFragment;
import app.verifycode.PhoneInputFragment;
import app.webreader.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.text.StringsKt;

/**
 * Text watcher shared by several screens; {@code kind} selects which screen's handling applies
 * and {@code target} is that screen.
 */
public final class MultiTextWatcher implements TextWatcher {
    /**
     * Values 0 to 11 have their own branches; every other value does nothing in beforeTextChanged
     * and onTextChanged and calls updateSaveButton on an EditTagDialog in afterTextChanged.
     */
    public final int kind;
    /**
     * Cast to a different class per kind, for example SearchFragment for 0, VerificationCodeView
     * for 10 and AddTagDialog for 11, so its runtime type must be the one the kind expects.
     */
    public final Object target;

    public MultiTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void handleEditableA(Editable editable) {
    }

    private final void handleEditableB(Editable editable) {
    }

    private final void handleChangeC(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeD(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeE(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeF(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeG(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeH(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeI(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeJ(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeK(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeL(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeM(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeN(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeO(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeP(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeQ(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeR(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeS(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeT(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeU(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeV(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeW(int i, int i2, int i3, CharSequence s) {
    }

    private final void handleChangeX(int i, int i2, int i3, CharSequence s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        // Only kind 2 reaches code here, and that code is just the Kotlin non-null check on s; the
        // text and the screen are never changed in this callback.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        // Per the TextWatcher contract, i is the start of the change and i3 is the count of
        // inserted characters, so the new text spans i to i + i3. Only kinds 7 and 8 use that
        // span.
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 7: {
                // Kind 7 styles text typed into the idea editor sheet; its binding must still be
                // attached, or the non-null checks below throw.
                IdeaEditorSheet sheet = (IdeaEditorSheet) this.target;
                ViewBinding binding = sheet.binding;
                Intrinsics.checkNotNull(binding);
                int selectionStart = ((IdeaBinding) binding).etIdea.getSelectionStart();
                ViewBinding binding2 = sheet.binding;
                Intrinsics.checkNotNull(binding2);
                // Only style freshly typed text, not a replaced selection
                if (selectionStart != ((IdeaBinding) binding2).etIdea.getSelectionEnd()) {
                    break;
                }
                // Example: typing two characters at offset 10 gives i = 10 and i3 = 2, so end is
                // 12 and only those two new characters get a span.
                int end = i3 + i;
                Intrinsics.checkNotNullExpressionValue(Typeface.create(Typeface.SANS_SERIF, 1000, false), "create(...)");
                ViewBinding binding3 = sheet.binding;
                Intrinsics.checkNotNull(binding3);
                Spannable text = ((IdeaBinding) binding3).etIdea.getText();
                // If bold is among the sheet's selected styles, the new characters get a bold
                // StyleSpan (style 1); otherwise they get a normal StyleSpan (style 0).
                if (sheet.selectedStyles.contains(ClickListener.TEXT_BOLD)) {
                    if (text != null) {
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not
                        // stretch over characters typed later at either edge.
                        text.setSpan(new StyleSpan(1), i, end, 33);
                    }
                    break;
                }
                if (text != null) {
                    text.setSpan(new StyleSpan(0), i, end, 33);
                }
                break;
            }
            case 8: {
                // Kind 8 applies the same collapsed-selection check and bold-or-normal span rule
                // as kind 7, but reads the note fragment's binding and its activeStyles set.
                NoteEditFragment fragment = (NoteEditFragment) this.target;
                String pendingText = NoteEditFragment.pendingText;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                int selectionStart = ((CreateNoteBinding) binding).etIdea.getSelectionStart();
                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // Only style freshly typed text, not a replaced selection
                if (selectionStart == ((CreateNoteBinding) binding2).etIdea.getSelectionEnd()) {
                    int end = i3 + i;
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    Spannable text = ((CreateNoteBinding) binding3).etIdea.getText();
                    if (fragment.activeStyles.contains(ClickListener.TEXT_BOLD)) {
                        if (text != null) {
                            text.setSpan(new StyleSpan(1), i, end, 33);
                        }
                    } else if (text != null) {
                        text.setSpan(new StyleSpan(0), i, end, 33);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each branch recomputes its state from the whole current text, so the result does not
        // depend on how the text reached that state.
        switch (this.kind) {
            case 0: {
                SearchFragment fragment = (SearchFragment) this.target;
                ArrayList searchTypes = SearchFragment.defaultSearchTypes;
                // Kind 0 has the search fragment rebuild its filter and hint after every edit.
                fragment.refreshFilterAndHint();
                return;
            }
            case 1:
                // Kind 1 enables continue only at 32 or more characters. Example: 31 characters
                // disables it and 32 enables it. A null editable leaves the button as it was.
                if (editable != null) {
                    ViewBinding binding = ((SubCodeFragment) this.target).binding;
                    Intrinsics.checkNotNull(binding);
                    ((DetailBinding) binding).clContinue.setEnabled(editable.length() >= 32);
                }
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                EditContentActivity activity = (EditContentActivity) this.target;
                int requestCode = EditContentActivity.defaultTab;
                // Kind 2 re-highlights links inside the editable itself before the confirm state
                // is recomputed from its plain string.
                activity.highlightLinks(editable);
                activity.updateConfirmState(editable.toString());
                return;
            }
            case 3: {
                // Kind 3 reads the mailbox prefix. Going over 18 characters only shows a toast and
                // does not trim the text; the confirm button depends only on having at least 6
                // characters. Example: 20 characters both toasts and enables, while 5 disables. A
                // null editable becomes the four-letter string "null" through String.valueOf and
                // so disables.
                BaseBottomSheetFragment sheet = (MailBoxBottomSheet) this.target;
                String text = String.valueOf(editable);
                if (text.length() > 18) {
                    ToastUtils.show(R.string.max_emal_prifix_length, -1);
                }
                if (text.length() < 6) {
                    ViewBinding binding = sheet.binding;
                    Intrinsics.checkNotNull(binding);
                    ((MailBoxBottomSheetBinding) binding).confirmButton.setEnabled(false);
                } else {
                    ViewBinding binding = sheet.binding;
                    Intrinsics.checkNotNull(binding);
                    ((MailBoxBottomSheetBinding) binding).confirmButton.setEnabled(true);
                }
                return;
            }
            case 4:
                ((CollectionEditDialog) this.target).updateSubmitEnabled();
                return;
            case 5: {
                // Save is enabled unless the editable is null or blank.
                ViewBinding binding = ((EditNoteInfoDialog) this.target).binding;
                Intrinsics.checkNotNull(binding);
                ((EditNoteInfoBinding) binding).tvDone.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
                return;
            }
            case 6: {
                ViewBinding binding = ((SyncToFlomoDialog) this.target).binding;
                Intrinsics.checkNotNull(binding);
                ((SyncDialogBinding) binding).clBind.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
                return;
            }
            // Kinds 7 and 8 do their work in onTextChanged and do nothing after the change.
            case 7:
            case 8:
                break;
            case 9: {
                ViewBinding binding = ((PhoneInputFragment) this.target).binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentPhoneInputBinding) binding).tvContinue.setEnabled((editable != null ? editable.length() : 0) >= 11);
                break;
            }
            case 10: {
                VerificationCodeView view = (VerificationCodeView) this.target;
                // Kind 10 refreshes the code digit views on every edit. The optional completion
                // callback then runs each time the length is 4 or more, not only the first time,
                // and always receives non-null text, because a length of 4 or more means the
                // editable is non-null.
                VerificationCodeView.fillCodeViews(view);
                if ((editable != null ? editable.length() : 0) >= 4) {
                    Function1 callback = view.onCodeCompleteListener;
                    if (callback != null) {
                        callback.invoke(String.valueOf(editable));
                    }
                }
                return;
            }
            case 11: {
                AddTagDialog dialog = (AddTagDialog) this.target;
                Object match = null;
                String text;
                if (editable != null) {
                    text = editable.toString();
                } else {
                    text = null;
                }
                // A null editable becomes an empty string, so the label, the filter and the name
                // comparison below all get non-null text.
                if (text == null) {
                    text = "";
                }
                ViewBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentTagsBinding) binding).tvTagTemp.setText(text);
                // The typed text is echoed into tvTagTemp before the tag list is filtered with the
                // same text.
                dialog.filterTags(text);
                ViewBinding binding2 = dialog.binding;
                Intrinsics.checkNotNull(binding2);
                Group newTagGroup = ((FragmentTagsBinding) binding2).groupCreate;
                // The divider defaults to hidden.
                int dividerVisibility = View.GONE;
                int groupVisibility;
                // Empty text hides the create-tag group. Non-empty text shows it only when no tag
                // in allTags has a name equal to the text, compared case-sensitively. Example:
                // with an existing tag named work, typing work hides the group and typing Work
                // shows it.
                if (text.length() > 0) {
                    ArrayList allTags = dialog.allTags;
                    int size = allTags.size();
                    int index = 0;
                    // A linear scan that stops at the first tag whose name matches.
                    while (index < size) {
                        Object tag = allTags.get(index);
                        index++;
                        if (Intrinsics.areEqual(((CardTagVOV2) tag).getName(), text)) {
                            match = tag;
                            break;
                        }
                    }
                    // Shown only when no existing tag has this exact name
                    if (match == null) {
                        groupVisibility = View.VISIBLE;
                    } else {
                        groupVisibility = View.GONE;
                    }
                } else {
                    groupVisibility = View.GONE;
                }
                newTagGroup.setVisibility(groupVisibility);
                ViewBinding binding3 = dialog.binding;
                Intrinsics.checkNotNull(binding3);
                View divider = ((FragmentTagsBinding) binding3).divider;
                ViewBinding binding4 = dialog.binding;
                Intrinsics.checkNotNull(binding4);
                // The divider is shown only when the tag list has children and the create group is
                // visible (0 is View.VISIBLE). It reads the visibility set just above, so this
                // check must stay after that call.
                if (((FragmentTagsBinding) binding4).llTagList.getChildCount() > 0) {
                    ViewBinding binding5 = dialog.binding;
                    Intrinsics.checkNotNull(binding5);
                    if (((FragmentTagsBinding) binding5).groupCreate.getVisibility() == 0) {
                        dividerVisibility = View.VISIBLE;
                    }
                }
                divider.setVisibility(dividerVisibility);
                // Runs only while loaded is true and the selected-tags container has children. It
                // restyles the last child once and then clears loaded, so later edits skip this
                // block until loaded is set to true again.
                if (dialog.loaded) {
                    ViewBinding binding6 = dialog.binding;
                    Intrinsics.checkNotNull(binding6);
                    if (((FragmentTagsBinding) binding6).flTags.getChildCount() != 0) {
                        ViewBinding binding7 = dialog.binding;
                        Intrinsics.checkNotNull(binding7);
                        ViewGroup selectedTags = ((FragmentTagsBinding) binding7).flTags;
                        ViewBinding binding8 = dialog.binding;
                        Intrinsics.checkNotNull(binding8);
                        // The last child of flTags is the most recently added selected tag view.
                        View childAt = selectedTags.getChildAt(((FragmentTagsBinding) binding8).flTags.getChildCount() - 1);
                        // Reset the last selected tag to the normal gray style
                        if (childAt != null) {
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setColor(ColorStateList.valueOf(dialog.requireContext().getColor(R.color.color_tag_gray)));
                            // The gray background uses a 20 dp corner radius converted to pixels
                            // for the current display.
                            drawable.setCornerRadius(ContextExtKt.dpToPx(dialog.requireContext(), 20));
                            ((TextView) childAt.findViewById(R.id.tvTag))
                                    .setTextColor(dialog.requireContext().getColor(R.color.text_text_1));
                            childAt.setBackground(drawable);
                        }
                        dialog.loaded = false;
                    }
                }
                return;
            }
            default:
                ((EditTagDialog) this.target).updateSaveButton();
                return;
        }
    }
}
