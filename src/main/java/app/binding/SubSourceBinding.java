package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_sub_source_list, built by SubSourceListFragment. closeIcon, contentList
 * and titleView are looked up as ivClose, rvContent and tvTitle.
 */
public final class SubSourceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View view;

  // The same view as titleView, under the name some callers read.
  @NonNull
  public final TextView title;

  // The same view as contentList, under the name some callers read.
  @NonNull
  public final RecyclerView recyclerView;

  public SubSourceBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView contentList, @NonNull TextView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentList = contentList;
    this.titleView = titleView;
    this.view = view;
    this.title = this.titleView;
    this.recyclerView = this.contentList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
