/*
 * Holds the views of one article row in the aggregate search results: an avatar image, a title and
 * a description, under a ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/aggregate_search_result_article_item, built by AggregateArticleItemBinder.
 */
public final class AggregateSearchResultArticleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDesc and tvTitle are both TextViews, so they must be passed in field order; swapping them
   * still compiles.
   */
  public AggregateSearchResultArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }
}
