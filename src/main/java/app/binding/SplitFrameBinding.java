/*
 * Holds the views of a split screen: a FrameLayout root, left, center and right frames, an image,
 * a LinearLayout and a SplitLayout, with bottomFrame and flRightSide as second names for
 * rightFrame and leftFrame. Instances come from the constructor or from inflate, and getRoot
 * returns the root FrameLayout.
 */
package app.binding;

import android.view.View;

public final class SplitFrameBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout centerFrame;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout leftFrame;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rightFrame;

  @androidx.annotation.NonNull
  public final com.norrenex.app.SplitLayout splitLayout;

  // The same view as rightFrame, under the name some callers read.
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout bottomFrame;

  // The same view as leftFrame (the side pane), under the name some callers read.
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout flRightSide;

  /**
   * Parameters come in the order root, left, center, image, right, linear layout, split layout,
   * which is not the field order. The three frame parameters share a type, so a swapped pair
   * compiles and exchanges frames silently.
   */
  public SplitFrameBinding(
          @androidx.annotation.NonNull android.widget.FrameLayout rootView,
          @androidx.annotation.NonNull android.widget.FrameLayout leftFrame,
          @androidx.annotation.NonNull android.widget.FrameLayout centerFrame,
          @androidx.annotation.NonNull android.widget.ImageView image,
          @androidx.annotation.NonNull android.widget.FrameLayout rightFrame,
          @androidx.annotation.NonNull android.widget.LinearLayout linearLayout,
          @androidx.annotation.NonNull com.norrenex.app.SplitLayout splitLayout) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.image = image;
    this.rightFrame = rightFrame;
    this.bottomFrame = this.rightFrame;
    this.linearLayout = linearLayout;
    this.splitLayout = splitLayout;
    this.flRightSide = this.leftFrame;
  }

  /**
   * Inflates layout/activity_home through HomeBindingInflater, which looks up and checks every
   * view.
   */
  @androidx.annotation.NonNull
  public static SplitFrameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The inflater's result is cast, so it must be a SplitFrameBinding or a ClassCastException
    // follows.
    return (SplitFrameBinding) com.norrenex.app.HomeBindingInflater.instance.invoke(inflater);
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
