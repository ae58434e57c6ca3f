/*
 * Holds the views of one aggregate search result card: a title row with its icon and text, a
 * RecyclerView for the card's entries, and a view-all action made of a CardView and its text,
 * under a LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/aggregate_search_result_card, built by AggregateSearchCardBinder.
 */
public final class AggregateSearchResultCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only held here, so its adapter and layout manager have to be set elsewhere.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Arguments follow the field order. rootView and llTitle are both LinearLayouts, and tvTitle and
   * tvViewAll are both TextViews, so a swap compiles unnoticed.
   */
  public AggregateSearchResultCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvViewAll, @NonNull ImageView ivIcon, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }
}
