/*
 * Holds a FrameLayout root and one child view, with frame as a second name for that child.
 */
package app.binding;

import android.view.View;

public final class FrameViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final android.view.View view;

  // The same view as view, under the name some callers read.
  @androidx.annotation.NonNull
  public final android.view.View frame;

  /**
   * The child view comes first and the FrameLayout root second, which is the reverse of the field
   * order.
   */
  public FrameViewBinding(
          @androidx.annotation.NonNull android.view.View view,
          @androidx.annotation.NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.view = view;
    this.frame = this.view;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
