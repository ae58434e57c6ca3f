/*
 * Holds only a ConstraintLayout root, also under the name root, for two layouts that share this
 * class. variant records which constructor ran, 0 or 1.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleConstraintBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  public SimpleConstraintBinding(
          @androidx.annotation.NonNull ConstraintLayout rootView) {
    variant = 0;
    this.rootView = rootView;
    this.root = this.rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    // variant never changes the result, since both branches return the same root.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Variant 1: the image and the two texts are accepted but not stored, so this binding exposes
   * none of them.
   */
  public SimpleConstraintBinding(
          @androidx.annotation.NonNull ConstraintLayout rootView,
          @androidx.annotation.NonNull ImageView image,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull TextView subtitleText) {
    variant = 1;
    this.rootView = rootView;
    this.root = this.rootView;
  }
}
