/*
 * Keeps the views of one card item in final fields assigned once by the constructor. Under a
 * MaterialCardView root there are a ConstraintLayout, an avatar ImageView with its CardView, and
 * texts for title, description, day and month.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/layout_item_of_today_curation_module, built by CylaLinItemBinder.
 */
public final class LayoutItemOfCylaLinModuleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * cvAvatar and ivAvatar are held apart: the picture is set on the ImageView, while card
   * properties such as corner radius belong to the CardView.
   */
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Day and month are two TextViews, so a date shown here is set as two separate strings.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  public LayoutItemOfCylaLinModuleBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvAvatar,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDay, @NonNull TextView tvDesc,
      @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
