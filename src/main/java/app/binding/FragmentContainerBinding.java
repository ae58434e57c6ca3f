/*
 * Wraps a single FragmentContainerView that serves as both the binding's root and its container
 * field. Both final fields always refer to the same object, so getRoot and container can be used
 * interchangeably.
 */
package app.binding;

import android.view.View;

public final class FragmentContainerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.fragment.app.FragmentContainerView rootView;

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final androidx.fragment.app.FragmentContainerView container;

  public FragmentContainerBinding(
          @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView rootView) {
    this.rootView = rootView;
    this.container = this.rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
