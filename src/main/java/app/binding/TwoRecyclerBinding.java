package app.binding;

import android.view.View;

/**
 * Root and recyclerView are both RecyclerViews held in separate fields. Nothing checks whether
 * they are the same view.
 */
public final class TwoRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public TwoRecyclerBinding(
          @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rootView,
          @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
