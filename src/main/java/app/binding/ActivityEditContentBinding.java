/*
 * Keeps typed references to the views of the content editing screen: a link input, a fragment
 * container, the save-link and write-note frames, the container image and name, a done icon, the
 * container selection rows and a close area. The constructor stores them as given, and getRoot
 * returns the top ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_edit_content, built by ActivityEditContentBindingInflater.
 */
public final class ActivityEditContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etLink;

  /**
   * A FragmentContainerView, so this screen hosts a fragment inside its layout.
   */
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final FrameLayout flSaveLink;

  @NonNull
  public final FrameLayout flWriteNode;

  @NonNull
  public final ImageView ivContainerImage;

  /**
   * Despite its iv prefix, this field is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivContainerName;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSelectContainer;

  /**
   * Typed as a plain View, so only the methods common to every view are available through it.
   */
  @NonNull
  public final View vCloseArea;

  /**
   * Arguments follow the field order. The two FrameLayouts, the two ImageViews and the two
   * LinearLayouts share types, so passing a pair in the wrong order compiles and silently swaps
   * them.
   */
  public ActivityEditContentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etLink,
      @NonNull FragmentContainerView fcv, @NonNull FrameLayout flSaveLink,
      @NonNull FrameLayout flWriteNode, @NonNull ImageView ivContainerImage,
      @NonNull TextView ivContainerName, @NonNull ImageView ivDone,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSelectContainer,
      @NonNull View vCloseArea) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.fcv = fcv;
    this.flSaveLink = flSaveLink;
    this.flWriteNode = flWriteNode;
    this.ivContainerImage = ivContainerImage;
    this.ivContainerName = ivContainerName;
    this.ivDone = ivDone;
    this.llContainer = llContainer;
    this.llSelectContainer = llSelectContainer;
    this.vCloseArea = vCloseArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed in.
    return rootView;
  }
}
