/*
 * Holds a ConstraintLayout root with a title TextView and a subtitle TextView for layouts that
 * share this class, and the constructor stores all four arguments as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public final class ConstraintTwoTextBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  public ConstraintTwoTextBinding(
          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
          @androidx.annotation.NonNull TextView textView,
          @androidx.annotation.NonNull TextView subtitleText,
          int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textView = textView;
    this.subtitleText = subtitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    // Both branches return rootView, so variant changes nothing here and only tells callers which
    // layout was bound.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
