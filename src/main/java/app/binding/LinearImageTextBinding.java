/*
 * Holds a LinearLayout root with one ImageView and one TextView for two layouts that share this
 * class. The three-argument constructor sets variant 0 and the four-argument one sets variant 1.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearImageTextBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  public LinearImageTextBinding(
          @androidx.annotation.NonNull android.widget.LinearLayout rootView,
          @androidx.annotation.NonNull android.widget.ImageView image,
          @androidx.annotation.NonNull android.widget.TextView textView) {
    variant = 0;
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    // Both branches return rootView, so variant matters only to callers that read it.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * The inner LinearLayout is accepted but not kept, so the binding still exposes only the root,
   * image and textView.
   */
  public LinearImageTextBinding(
          @androidx.annotation.NonNull LinearLayout rootView,
          @androidx.annotation.NonNull ImageView image,
          @androidx.annotation.NonNull LinearLayout layout,
          @androidx.annotation.NonNull TextView textView) {
    variant = 1;
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
  }
}
