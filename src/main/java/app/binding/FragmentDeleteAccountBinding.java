/*
 * Holds the views of the delete-account layout: a ConstraintLayout root, a second ConstraintLayout
 * clDone, an AppCompatEditText, a back ImageView and a plain View placeholder. The constructor
 * stores them unchecked. getRoot returns rootView, not clDone, though both are ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_delete_account, built by DeleteAccountBindingInflater.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDone;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View vPlaceholder;

  /**
   * rootView and clDone share a type, so passing them in swapped order compiles but makes getRoot
   * return the wrong layout.
   */
  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDone, @NonNull AppCompatEditText et, @NonNull ImageView ivBack,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.clDone = clDone;
    this.et = et;
    this.ivBack = ivBack;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
