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

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView firstRecycler;

  // The same view as recyclerView, under the name some callers read.
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView secondRecycler;

  public TwoRecyclerBinding(
          @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rootView,
          @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstRecycler = this.rootView;
    this.recyclerView = recyclerView;
    this.secondRecycler = this.recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
