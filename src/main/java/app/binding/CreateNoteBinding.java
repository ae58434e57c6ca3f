/*
 * Keeps the views of a create-note screen: the note editor, the quote bar, the tool row with its
 * formatting icons, and a picture list. Two ConstraintLayout Group fields let the code toggle
 * whole sets of views. The constructor stores what it receives, and getRoot exposes the top
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.view.edit.NlEditText;

/**
 * Binding of layout/fragment_create_note, built by NoteBindingInflater.
 */
public final class CreateNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ConstraintLayout clQuote;

  @NonNull
  public final ConstraintLayout clTool;

  /**
   * A project-specific editor type, NlEditText, rather than a plain EditText; callers that need
   * its extra methods read it through this field.
   */
  @NonNull
  public final NlEditText etIdea;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together, so showing
   * or hiding this field changes all of those views at once.
   */
  @NonNull
  public final Group groupProofread;

  @NonNull
  public final Group groupTools;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivCloseQuote;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivQuoteIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvQuote;

  /**
   * Assigns the fifteen views exactly as passed, without lookup or null checks; the caller decides
   * where each comes from.
   */
  public CreateNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull ConstraintLayout clQuote, @NonNull ConstraintLayout clTool,
      @NonNull NlEditText etIdea, @NonNull Group groupProofread, @NonNull Group groupTools,
      @NonNull ImageView ivBold, @NonNull ImageView ivCloseQuote, @NonNull ImageView ivList,
      @NonNull ImageView ivPic, @NonNull ImageView ivQuoteIcon, @NonNull ImageView ivTag,
      @NonNull RecyclerView rvPic, @NonNull TextView tvQuote) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.clQuote = clQuote;
    this.clTool = clTool;
    this.etIdea = etIdea;
    this.groupProofread = groupProofread;
    this.groupTools = groupTools;
    this.ivBold = ivBold;
    this.ivCloseQuote = ivCloseQuote;
    this.ivList = ivList;
    this.ivPic = ivPic;
    this.ivQuoteIcon = ivQuoteIcon;
    this.ivTag = ivTag;
    this.rvPic = rvPic;
    this.tvQuote = tvQuote;
  }

  /**
   * Returns the LinearLayout stored as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
