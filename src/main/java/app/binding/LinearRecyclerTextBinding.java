/*
 * Holds a LinearLayout root, also reachable as root, with an optional included CartTitleBinding,
 * RecyclerView and TextView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerTextBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * recyclerView, textView and indicatorBinding are nullable, so callers must check each before
   * use. Only the root is required.
   */
  @androidx.annotation.Nullable
  public final RecyclerView recyclerView;

  @androidx.annotation.Nullable
  public final TextView textView;

  @androidx.annotation.Nullable
  public final CartTitleBinding indicatorBinding;

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final LinearLayout root;

  /**
   * The included binding comes second, before the RecyclerView and TextView, which differs from
   * the field order.
   */
  public LinearRecyclerTextBinding(
          @androidx.annotation.NonNull LinearLayout rootView,
          @androidx.annotation.Nullable app.binding.CartTitleBinding indicatorBinding,
          @androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView recyclerView,
          @androidx.annotation.Nullable android.widget.TextView textView) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.indicatorBinding = indicatorBinding;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
