/*
 * Holds a ConstraintLayout root and one TextView for several layouts that share this class, with
 * variant recording which one was bound. Every branch of getRoot returns the same rootView, so
 * variant matters only to callers that read it.
 */
package app.binding;

import android.view.View;

public final class ConstraintTextBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  public ConstraintTextBinding(
          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
          @androidx.annotation.NonNull android.widget.TextView textView,
          int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }
}
