/*
 * Holds the views of a note's base-info page inside a NestedScrollView root: cover, title, author,
 * publish info, word count, reading progress with a reset control, source, abstract, a tag section
 * with a FlowLayout and an edit control, and a container section with title, count and edit
 * control. The binding only stores references, and getRoot() returns the scroll view to attach.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.view.FlowLayout;

/**
 * Binding of layout/fragment_note_base_info, built by NoteInfoFragment.
 */
public final class NoteBaseInfoBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, not a ConstraintLayout, and getRoot() returns it with that
   * type, so callers attaching it get the scroll view itself.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSource;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * Typed as the app's FlowLayout from com.norrenex.app.home.view, the one field here whose layout
   * behaviour is defined by app code rather than by the platform or androidx.
   */
  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAbstract;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContainerCount;

  @NonNull
  public final TextView tvContainerEdit;

  @NonNull
  public final TextView tvContainerTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressReset;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTagEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Twenty arguments are stored in the order declared; most are long runs of TextView, so swapping
   * two adjacent arguments compiles silently and binds the wrong text field. Match call sites to
   * the parameter names.
   */
  public NoteBaseInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSource,
      @NonNull ConstraintLayout clTag, @NonNull FlowLayout flTags, @NonNull ImageView ivCover,
      @NonNull LinearLayout llAbstract, @NonNull TextView tvAbstract, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollection, @NonNull TextView tvContainerCount,
      @NonNull TextView tvContainerEdit, @NonNull TextView tvContainerTitle,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressReset, @NonNull TextView tvPublish,
      @NonNull TextView tvSource, @NonNull TextView tvTagEdit, @NonNull TextView tvTitle,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clSource = clSource;
    this.clTag = clTag;
    this.flTags = flTags;
    this.ivCover = ivCover;
    this.llAbstract = llAbstract;
    this.tvAbstract = tvAbstract;
    this.tvAuthor = tvAuthor;
    this.tvCollection = tvCollection;
    this.tvContainerCount = tvContainerCount;
    this.tvContainerEdit = tvContainerEdit;
    this.tvContainerTitle = tvContainerTitle;
    this.tvProgress = tvProgress;
    this.tvProgressReset = tvProgressReset;
    this.tvPublish = tvPublish;
    this.tvSource = tvSource;
    this.tvTagEdit = tvTagEdit;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
