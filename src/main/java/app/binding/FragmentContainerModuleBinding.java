/*
 * Holds the views of the container module layout: a LinearLayout root, a CartTitleBinding title
 * include, a FilterChipBinding include named partEmpty and a RecyclerView. The class only stores
 * what its constructor receives. getRoot returns the field named root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_container_module, built by ContainerModuleFragment.
 */
public final class FragmentContainerModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CartTitleBinding layoutCartTitle;

  @NonNull
  public final FilterChipBinding partEmpty;

  @NonNull
  public final RecyclerView rvCollection;

  /**
   * Stores the four arguments as given with no null checks. The caller must supply the included
   * bindings already bound to their subviews.
   */
  public FragmentContainerModuleBinding(@NonNull LinearLayout root,
      @NonNull CartTitleBinding layoutCartTitle, @NonNull FilterChipBinding partEmpty,
      @NonNull RecyclerView rvCollection) {
    this.root = root;
    this.layoutCartTitle = layoutCartTitle;
    this.partEmpty = partEmpty;
    this.rvCollection = rvCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
