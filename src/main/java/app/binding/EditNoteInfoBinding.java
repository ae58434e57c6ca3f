/*
 * Keeps the editable views of a note info dialog: title and abstract fields, cover image and card,
 * tag layout, container and cover rows, and the done text, under a CoordinatorLayout. The
 * constructor stores the given views, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ui.edit_note_info.TagSingleLineLayout;

/**
 * Binding of layout/dialog_fragment_edit_note_info, built by EditNoteInfoDialog. clToolbar, cvDone,
 * iv1, iv2, iv3, ivHandle, tv1, tv3 and tvTitle must be present but are not kept.
 */
public final class EditNoteInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final EditText etAbstract;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCover;

  /**
   * A project-specific TagSingleLineLayout, so its tag handling is reached through this field
   * rather than through plain View methods.
   */
  @NonNull
  public final TagSingleLineLayout tll;

  @NonNull
  public final TextView tvContainer;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDone;

  /**
   * Assigns the twelve kept views exactly as passed. Views required by the layout but not kept
   * have no parameter, and their presence is checked by whoever builds this, not here.
   */
  public EditNoteInfoBinding(@NonNull CoordinatorLayout root, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clCover, @NonNull ConstraintLayout clTag, @NonNull CardView cvCover,
      @NonNull EditText etAbstract, @NonNull EditText etTitle, @NonNull ImageView ivCover,
      @NonNull TagSingleLineLayout tll, @NonNull TextView tvContainer, @NonNull TextView tvCover,
      @NonNull TextView tvDone) {
    this.root = root;
    this.clContainer = clContainer;
    this.clCover = clCover;
    this.clTag = clTag;
    this.cvCover = cvCover;
    this.etAbstract = etAbstract;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.tll = tll;
    this.tvContainer = tvContainer;
    this.tvCover = tvCover;
    this.tvDone = tvDone;
  }

  /**
   * Returns the CoordinatorLayout stored as root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
