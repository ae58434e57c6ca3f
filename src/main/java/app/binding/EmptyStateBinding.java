package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One class shared by layouts whose binding keeps only the root: variant 1 for the FrameLayout
 * rows item0 to item2 of an annotation item, variant 2 for the ConstraintLayout empty view of
 * the container detail. getRoot casts root to that variant's root type.
 */
public final class EmptyStateBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ViewGroup root;

  // The same view as root, under the name some callers read.
  @NonNull
  public final ViewGroup layout;

  public EmptyStateBinding(@NonNull ViewGroup root, int variant) {
    this.variant = variant;
    this.root = root;
    this.layout = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 1:
        return (FrameLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }
}
