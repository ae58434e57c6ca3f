/*
 * Groups the views of a daily record module: a custom header view, an embedded title binding, an
 * empty-state container and the content list. The constructor stores them, and getRoot returns the
 * top LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ui.container.module.daily_record.DailyRecordHeaderView;

/**
 * Binding of layout/fragment_daily_record_module, built by DailyRecordModuleInflater. cartTitle is
 * the included layoutCartTitle.
 */
public final class DailyRecordModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DailyRecordHeaderView drhv;

  /**
   * A nested binding, not a view, so the title's own views are reached through cartTitle's fields
   * and its root through cartTitle.getRoot().
   */
  @NonNull
  public final CartTitleBinding cartTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores each argument unchanged. llEmpty and rvContent are both kept so callers can switch
   * between the empty state and the list.
   */
  public DailyRecordModuleBinding(@NonNull LinearLayout rootView,
      @NonNull DailyRecordHeaderView drhv, @NonNull CartTitleBinding cartTitle,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.drhv = drhv;
    this.cartTitle = cartTitle;
    this.llEmpty = llEmpty;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
