/*
 * Holds the views of the mail sub-list screen: a CoordinatorLayout root, a title, a list and one
 * plain View. All are stored as passed in, and recyclerView is a second name for rvContent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_mail_sub_list, built by MailSubFragment.
 */
public final class SubListBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * view is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  // The same view as rvContent, under the name some callers read.
  @NonNull
  public final RecyclerView recyclerView;

  public SubListBinding2(@NonNull CoordinatorLayout root, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.root = root;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.view = view;
    this.recyclerView = rvContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
