/*
 * TextWatcher shared by two editors: switchId 0 treats the fragment as a NoteEditFragment, and any
 * other value as an IdeaEditorSheet. After each edit, if the params carry proofread content, the
 * clear button is dimmed while the text is empty. Without proofread content, the owner is told to
 * refresh its state instead. Only afterTextChanged does any work.
 */
package app.note2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.binding.CreateNoteBinding;
import app.binding.IdeaBinding;

import com.norrenex.app.home.view.edit.TextNoteParams;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProofreadTextWatcher implements TextWatcher {
  public final int switchId;
  
  public final TextNoteParams params;
  
  public final Fragment fragment;
  
  /**
   * The fragment's class must match switchId, or afterTextChanged throws ClassCastException.
   */
  public ProofreadTextWatcher(TextNoteParams params, Fragment fragment, int switchId) {
    this.switchId = switchId;
    this.params = params;
    this.fragment = fragment;
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable) {
    String str = null;
    switch (this.switchId) {
      case 0: {
        NoteEditFragment noteEditFragment = (NoteEditFragment) this.fragment;
        String proofreadContent = this.params.getProofreadContent();
        // Proofread mode is on only when getProofreadContent returns a non-empty string. Null or
        // empty takes the else branch.
        if (proofreadContent != null && proofreadContent.length() != 0) {
          if (paramEditable != null) str = paramEditable.toString();
          // A null Editable counts as empty, just like empty text.
          boolean isEmpty = str == null || str.length() == 0;
          ViewBinding viewBinding = noteEditFragment.binding;
          Intrinsics.checkNotNull(viewBinding);
          // The clear button is dimmed while the editor is empty.
          ((CreateNoteBinding) viewBinding).btnClear.setAlpha(isEmpty ? 0.6F : 1.0F);
        } else {
          // Outside proofread mode, the note fragment re-evaluates its content.
          noteEditFragment.onContentChanged();
        }
        return;
      }
      default: {
        IdeaEditorSheet ideaEditorSheet = (IdeaEditorSheet) this.fragment;
        String proofreadContent = this.params.getProofreadContent();
        if (proofreadContent != null && proofreadContent.length() != 0) {
          if (paramEditable != null) str = paramEditable.toString();
          boolean isEmpty = str == null || str.length() == 0;
          ViewBinding viewBinding = ideaEditorSheet.binding;
          Intrinsics.checkNotNull(viewBinding);
          ((IdeaBinding) viewBinding).btnClear.setAlpha(isEmpty ? 0.6F : 1.0F);
        } else {
          // Outside proofread mode, the sheet refreshes its save button.
          ideaEditorSheet.updateSaveButton();
        }
        return;
      }
    }
  }
  
  /**
   * Nothing is done while the text is changing; all handling waits for afterTextChanged.
   */
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
  }
}
