/*
 * Holds the views of a list header that pairs a title with a filter strip: a TextView, a
 * HorizontalScrollView and a LinearLayout, under a ConstraintLayout root. The constructor stores
 * each view unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/view_item_title_with_filter_header, built by ShelfViewHolder. container,
 * scrollView and textView are looked up as llContainer, nsv and tvTitle.
 */
public final class ViewItemTitleWithFilterHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * container is a LinearLayout, so a caller can add child views to it at run time; this class
   * adds none.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView textView;

  public ViewItemTitleWithFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
