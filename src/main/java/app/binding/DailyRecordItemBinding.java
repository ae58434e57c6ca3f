/*
 * Holds the icon, time, title and connecting line of one daily record row under a LinearLayout.
 * The constructor stores the views given, and getRoot returns the row's root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/daily_record_item, built by DailyRecordItemBinder. ivIcon is looked up as
 * ivAvatar and vLine as vVerticleLine.
 */
public final class DailyRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Fields are filled straight from the arguments. Since the field names differ from the layout
   * IDs, whoever builds this must pass the view found under each layout ID to the matching
   * parameter.
   */
  public DailyRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
