/*
 * No-argument action for NoteEditFragment; switchId picks the behavior. Mode 0 saves the editor
 * text and turns the host's image button on or off. Mode 1 submits the note, and 2 releases
 * uploadLatch. Mode 3 builds the picture adapter. Any other mode blocks until uploadLatch is
 * released, then posts mode 1. So the default and mode 2 work as a pair: submission waits until
 * something has counted the latch down.
 */
package app.note2;

import androidx.fragment.app.FragmentActivity;

import app.adapter.SelectedPicAdapter;
import app.binding.CreateNoteBinding;
import app.binding.MainLayoutBinding;
import app.navigation2.ResultHelper;
import app.tasks.DispatchTask;
import app.ui.base.BaseActivity;

import com.norrenex.app.ui.edit_content.EditContentActivity;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditAction implements Function0 {
  public final int switchId;

  public final NoteEditFragment fragment;

  /**
   * The exception is not kept. This constructor always sets mode 2, so a failed upload still
   * releases the waiting submission.
   */
  public NoteEditAction(NoteEditFragment fragment, Exception exception) {
      switchId = 2;
      this.fragment = fragment;
  }

  public NoteEditAction(NoteEditFragment fragment, int switchId) {
      this.switchId = switchId;
      this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
      switch (this.switchId) {
         case 0: {
            NoteEditFragment noteEditFragment = this.fragment;
            ViewBinding binding = noteEditFragment.binding;
            Intrinsics.checkNotNull(binding);
            // pendingText is static, so the latest editor text is shared by every NoteEditFragment
            // instance.
            NoteEditFragment.pendingText = String.valueOf(((CreateNoteBinding) binding).etIdea.getText());
            ViewBinding binding1 = noteEditFragment.binding;
            Intrinsics.checkNotNull(binding1);
            CharSequence text = ((CreateNoteBinding) binding1).etIdea.getText();
            // Content counts as present when the text is non-empty or at least one picture is
            // selected. Example: empty text with one picture gives true.
            boolean hasContent = text != null && text.length() > 0 || !noteEditFragment.getPicAdapter().items.isEmpty();
            FragmentActivity activity = noteEditFragment.getActivity();
            BaseActivity baseActivity;
            // Only an EditContentActivity host has its button updated; other hosts are skipped.
            if (activity instanceof EditContentActivity) {
               baseActivity = (EditContentActivity) activity;
            } else {
               baseActivity = null;
            }

            if (baseActivity != null) {
               ViewBinding activityBinding = baseActivity.binding;
               Intrinsics.checkNotNull(activityBinding);
               ((MainLayoutBinding) activityBinding).imageButton.setEnabled(hasContent);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            // Falls through to return Unit after submitting.
            this.fragment.submitNote();
            break;
         }
         case 2: {
            CountDownLatch uploadLatch = this.fragment.uploadLatch;
            if (uploadLatch != null) {
               // With no latch set, nothing happens.
               uploadLatch.countDown();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            NoteEditFragment noteEditFragment = this.fragment;
            SelectedPicAdapter adapter = new SelectedPicAdapter(noteEditFragment.getParentFragmentManager());
            // The new adapter gets, as its change listener, a DispatchTask bound to this fragment
            // and to the adapter itself.
            adapter.onChangeListener = new DispatchTask(noteEditFragment, 7, adapter);
            return adapter;
         }
         default: {
            NoteEditFragment noteEditFragment = this.fragment;
            CountDownLatch uploadLatch = noteEditFragment.uploadLatch;
            if (uploadLatch != null) {
               try {
                  // Blocks the calling thread until the latch count reaches zero. An interrupt is
                  // rethrown unchecked through sneakyThrow.
                  uploadLatch.await();
               } catch (InterruptedException e) {
                  throw sneakyThrow(e);
               }
            }

            // Submission is handed to ResultHelper.runIfAlive as mode 1 rather than run directly.
            ResultHelper.runIfAlive(noteEditFragment, new NoteEditAction(noteEditFragment, 1));
            break;
         }
      }

      return Unit.INSTANCE;
  }

  // Rethrows a checked exception without declaring or wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics are erased, so the cast does nothing and the original throwable propagates
      // unchanged. The method never returns; its RuntimeException return type only lets callers
      // write "throw sneakyThrow(e)".
      throw (T) thrown;
  }
}
