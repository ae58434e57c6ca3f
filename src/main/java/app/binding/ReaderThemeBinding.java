package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_reader_theme, built by DispatchAction.
 */
public final class ReaderThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  // The same view as rootView, under the name some callers read.
  @NonNull
  public final ConstraintLayout root;

  // The same view as btnConfirm, under the name some callers read.
  @NonNull
  public final ConstraintLayout settingsButton;

  public ReaderThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConfirm, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.root = rootView;
    this.settingsButton = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
