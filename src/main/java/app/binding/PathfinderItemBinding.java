/*
 * Holds one list item's views, an avatar ImageView and a name TextView inside a LinearLayout root;
 * it only stores them, and getRoot() returns the row to attach.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/layout_item_of_path_finder_module, built by PathfinderItemBinder. tvName is
 * looked up as tvTitle.
 */
public final class PathfinderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the three views in root, avatar, name order and keeps them unchanged.
   */
  public PathfinderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
