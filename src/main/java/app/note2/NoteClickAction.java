/*
 * One-argument callback for NoteEditFragment; switchId picks the behavior. Mode 0 handles an
 * upload exception, 1 clears the editor, 2 does nothing, 3 opens the image picker, 4 toggles bold,
 * 5 toggles the unordered list, and any other value hides the quote panel. Modes 1 and up take the
 * clicked View. Every mode returns Unit.
 */
package app.note2;

import android.view.View;

import app.binding.CreateNoteBinding;
import app.navigation2.ResultHelper;
import app.ui.base.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NoteClickAction implements Function1 {
  @Override
  public final Object invoke(Object obj) {
      switch (switchId) {
         case 0: {
            Exception exception = (Exception) obj;
            Intrinsics.checkNotNullParameter(exception, "it");
            NoteEditFragment noteEditFragment = fragment;
            // The exception constructor of NoteEditAction always takes mode 2, which counts down
            // uploadLatch. A thread waiting to submit can then go on even though the upload
            // failed.
            ResultHelper.runIfAlive(noteEditFragment, new NoteEditAction(noteEditFragment, exception));
            break;
         }
         case 1: {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            BaseBindingFragment baseFragment = fragment;
            ViewBinding binding = baseFragment.binding;
            // The binding must exist, so this handler only works while the fragment's view is
            // alive.
            Intrinsics.checkNotNull(binding);
            ((CreateNoteBinding) binding).etIdea.setText("");
            // After the text is cleared, the cursor is put back at position 0.
            ViewBinding binding1 = baseFragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((CreateNoteBinding) binding1).etIdea.setSelection(0);
            break;
         }
         case 2:
            // Only checks that the argument is non-null.
            Intrinsics.checkNotNullParameter((View) obj, "it");
            break;
         case 3:
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // The picker is limited to images of any subtype.
            fragment.pickImageLauncher.launch("image/*");
            break;
         case 4:
            Intrinsics.checkNotNullParameter((View) obj, "it");
            fragment.toggleStyle(ClickListener.TEXT_BOLD);
            break;
         case 5:
            Intrinsics.checkNotNullParameter((View) obj, "it");
            fragment.toggleStyle(ClickListener.LIST_UN_ORDER);
            break;
         default: {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            NoteEditFragment noteEditFragment = fragment;
            ViewBinding binding = noteEditFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((CreateNoteBinding) binding).clQuote.setVisibility(View.GONE);
            // Recomputes the editor height once the quote panel is gone.
            noteEditFragment.adjustEditHeight();
            break;
         }
      }

      return Unit.INSTANCE;
  }

  /**
   * Selects the case in invoke. Values 6 and up all reach the default branch.
   */
  public final int switchId;
  public final NoteEditFragment fragment;

  public NoteClickAction(NoteEditFragment fragment, int switchId) {
      this.switchId = switchId;
      this.fragment = fragment;
  }
}
