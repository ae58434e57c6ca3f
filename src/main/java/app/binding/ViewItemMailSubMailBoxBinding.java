/*
 * Holds the views of one mailbox row in the mail-subscription list: a mail address with a copy
 * action, a mailbox location and a sub-source count, each in its own ConstraintLayout, under a
 * FrameLayout root. The constructor stores every view unchanged, and getRoot returns the
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/view_item_mail_sub_mail_box, built by mail.ItemViewHolder.
 */
public final class ViewItemMailSubMailBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clMailBoxLocation;

  @NonNull
  public final ConstraintLayout clSubSource;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailBoxLocation;

  @NonNull
  public final TextView tvSubSourceCount;

  /**
   * Takes the root plus seven child views. Three are ConstraintLayouts and four are TextViews, so
   * argument order alone decides which field gets which view.
   */
  public ViewItemMailSubMailBoxBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull ConstraintLayout clMailBoxLocation,
      @NonNull ConstraintLayout clSubSource, @NonNull TextView tvCopy, @NonNull TextView tvMail,
      @NonNull TextView tvMailBoxLocation, @NonNull TextView tvSubSourceCount) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.clMailBoxLocation = clMailBoxLocation;
    this.clSubSource = clSubSource;
    this.tvCopy = tvCopy;
    this.tvMail = tvMail;
    this.tvMailBoxLocation = tvMailBoxLocation;
    this.tvSubSourceCount = tvSubSourceCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
