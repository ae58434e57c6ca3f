/*
 * Holds the views of the park variant of the container module. It has a LinearLayout root, a
 * FilterChipBinding include named partEmpty, a RecyclerView and a plain TextView title, with no
 * CartTitleBinding include. The constructor stores its four arguments unchecked, and getRoot
 * returns root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_container_module_of_park, built by ContainerModuleFragmentOfPark.
 */
public final class FragmentContainerModuleOfParkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FilterChipBinding partEmpty;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order differs from FragmentContainerModuleBinding. The title comes last here as a
   * TextView, so the two constructors cannot be called the same way.
   */
  public FragmentContainerModuleOfParkBinding(@NonNull LinearLayout root,
      @NonNull FilterChipBinding partEmpty, @NonNull RecyclerView rvCollection,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.partEmpty = partEmpty;
    this.rvCollection = rvCollection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
