/*
 * Holds the views of the hot module layout: a LinearLayout root, a CartTitleBinding include kept
 * as included, and a plain RecyclerView kept as recyclerView. The constructor stores them
 * unchecked, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_hot_module, built by HotModuleBinder. included and recyclerView are
 * looked up as layoutCartTitle and rvContent.
 */
public final class FragmentHotModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CartTitleBinding included;

  /**
   * Typed as a plain RecyclerView, unlike the OverScrollHorizontalRecyclerView used by sibling
   * module bindings, so no overscroll API is reachable through this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHotModuleBinding(@NonNull LinearLayout root, @NonNull CartTitleBinding included,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.included = included;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
