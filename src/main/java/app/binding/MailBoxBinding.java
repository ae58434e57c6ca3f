/*
 * Holds the views of a dialog in final fields set once by the constructor, with avatar as a second
 * name for the plain View. Under a CoordinatorLayout root there are two ConstraintLayouts, two
 * Groups, several TextViews and that View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_favorite_via_wechat, built by FavoriteViaWechatFragment.
 */
public final class MailBoxBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clGo;

  /**
   * gBefore and gSuccess are ConstraintLayout Groups, and a visibility set on either applies to
   * every view it references, so one call switches a whole set of views.
   */
  @NonNull
  public final Group gBefore;

  @NonNull
  public final Group gSuccess;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondDesc;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvThirdDesc;

  @NonNull
  public final TextView tvUnBind;

  @NonNull
  public final View view;

  // The same view as view, under the name some callers read.
  @NonNull
  public final View avatar;

  public MailBoxBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clGo, @NonNull Group gBefore, @NonNull Group gSuccess,
      @NonNull TextView tvBind, @NonNull TextView tvGo, @NonNull TextView tvSecond,
      @NonNull TextView tvSecondDesc, @NonNull TextView tvThird, @NonNull TextView tvThirdDesc,
      @NonNull TextView tvUnBind, @NonNull View view) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clGo = clGo;
    this.gBefore = gBefore;
    this.gSuccess = gSuccess;
    this.tvBind = tvBind;
    this.tvGo = tvGo;
    this.tvSecond = tvSecond;
    this.tvSecondDesc = tvSecondDesc;
    this.tvThird = tvThird;
    this.tvThirdDesc = tvThirdDesc;
    this.tvUnBind = tvUnBind;
    this.view = view;
    // Reads this.view after it has been assigned on the line above. Placed before that assignment,
    // it would copy null, because Java lets a final field be read through this before it is set.
    this.avatar = this.view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
