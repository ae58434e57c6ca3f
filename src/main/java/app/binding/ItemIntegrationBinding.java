/*
 * Holds one integration row's views, all final and set once by the constructor, under a
 * FrameLayout root that getRoot returns. The row has an icon, a title, a menu icon, a sync status
 * made of an icon and a text, and a retry text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/item_integration, built by IntegrationViewHolder. clContainer and clSyncState must
 * be present but are not kept.
 */
public final class ItemIntegrationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The sync state is split across ivSyncState and tvSyncState, so a caller must update both to
   * keep the icon and the text in step.
   */
  @NonNull
  public final ImageView ivSyncState;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSyncState;

  @NonNull
  public final TextView tvTitle;

  public ItemIntegrationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSyncState, @NonNull TextView tvRetry,
      @NonNull TextView tvSyncState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMenu = ivMenu;
    this.ivSyncState = ivSyncState;
    this.tvRetry = tvRetry;
    this.tvSyncState = tvSyncState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
