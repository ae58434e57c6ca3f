/*
 * Keeps one card item's views under a MaterialCardView root: two LinearLayouts and title,
 * description and view-all texts, each in a final field set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/layout_item_of_weekly_curation, built by ZendaVoItemBinder.
 */
public final class LayoutItemOfZendaVoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * llContainer and llContent are both LinearLayout, so a caller adding child views must pick the
   * right one, since the types do not tell them apart.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  public LayoutItemOfZendaVoBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
