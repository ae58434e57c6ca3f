/*
 * Holds a ConstraintLayout root with an image, a title and a subtitle for two layouts that share
 * this class, plus posterImage as a second name for the image. The two constructors differ in the
 * type of their second parameter and set variant 1 or 0. Both keep the same four views, and
 * getRoot returns rootView either way.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTwoTextBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  // The same view as image, under the name some callers read.
  @androidx.annotation.NonNull
  public final android.widget.ImageView posterImage;

  public ImageTwoTextBinding(
          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
          @androidx.annotation.NonNull android.widget.ImageView image,
          @androidx.annotation.NonNull android.widget.TextView titleText,
          @androidx.annotation.NonNull android.widget.TextView subtitleText) {
    variant = 1;
    this.rootView = rootView;
    this.image = image;
    // Set from the field just assigned, so posterImage and image are the same ImageView.
    this.posterImage = this.image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Variant 0: the inner ConstraintLayout is accepted but not stored, so callers cannot reach it
   * through the binding.
   */
  public ImageTwoTextBinding(
          @androidx.annotation.NonNull ConstraintLayout rootView,
          @androidx.annotation.NonNull ConstraintLayout layout,
          @androidx.annotation.NonNull ImageView image,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull TextView subtitleText) {
    variant = 0;
    this.rootView = rootView;
    this.image = image;
    this.posterImage = this.image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
