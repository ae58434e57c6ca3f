package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_space_panel, built by SpacePanelFragment. container and list are
 * looked up as llTabContainer and rv.
 */
public final class FragmentSpacePanelBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout llNavbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  // The same view as list, under the name some callers read.
  @NonNull
  public final RecyclerView spaceList;

  // The same view as root, under the name some callers read.
  @NonNull
  public final CoordinatorLayout rootLayout;

  public FragmentSpacePanelBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout llNavbar,
      @NonNull LinearLayout container, @NonNull RecyclerView list) {
    this.root = root;
    this.llNavbar = llNavbar;
    this.container = container;
    this.list = list;
    this.spaceList = this.list;
    this.rootLayout = this.root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
