package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.pathfinder.FragmentPathfinderBindingInflater;

/**
 * Binding of layout/fragment_pathfinder, built by FragmentPathfinderBindingInflater. layoutEmpty must
 * be present but is not kept.
 */
public final class FragmentPathfinderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rv;

  // The same view as rv, under the name some callers read.
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPathfinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionBarBinding layoutToolbar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rv = rv;
    this.recyclerView = rv;
  }

  /**
   * Inflates layout/fragment_pathfinder through FragmentPathfinderBindingInflater; attachToParent adds the root to parent.
   */
  @NonNull
  public static FragmentPathfinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return (FragmentPathfinderBinding) FragmentPathfinderBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
