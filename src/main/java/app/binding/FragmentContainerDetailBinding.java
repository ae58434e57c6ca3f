/*
 * Holds the views of the container detail layout: a ConstraintLayout root, a FilterChipBinding
 * content include, a four-option bottom bar, an empty-state include and a toolbar include. Unlike
 * the list bindings it has no RecyclerView or refresh field. Its empty state is an
 * EmptyStateBinding, not EmptyStateBinding2. The constructor only stores references, and
 * emptyState is filled from the same layoutEmpty argument.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_container_detail, built by FragmentContainerDetailInflater.
 */
public final class FragmentContainerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilterChipBinding flContent;

  @NonNull
  public final FourOptionBinding layoutBottomSelectionBar;

  @NonNull
  public final EmptyStateBinding layoutEmpty;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  // The same view as layoutEmpty, under the name some callers read.
  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * Assigns the five arguments with no null checks. emptyState is derived from layoutEmpty, not
   * passed in, so both fields always refer to one include.
   */
  public FragmentContainerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterChipBinding flContent, @NonNull FourOptionBinding layoutBottomSelectionBar,
      @NonNull EmptyStateBinding layoutEmpty, @NonNull SelectionBarBinding layoutToolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.layoutBottomSelectionBar = layoutBottomSelectionBar;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.emptyState = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
