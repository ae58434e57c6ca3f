/*
 * Holds the two views of one search-type row: a MaterialCardView root and its title TextView. Both
 * come in through the constructor and stay in final fields, and getRoot returns the card itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/search_type_item, built by SearchTypeItemBinder.
 */
public final class SearchTypeItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvTitle;

  public SearchTypeItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
