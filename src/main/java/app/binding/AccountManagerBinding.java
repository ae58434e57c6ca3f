/*
 * Holds the views of the account manager screen: the phone and clWeChat rows with their
 * description texts, a close icon and a delete text. The constructor only stores the views, and
 * getRoot hands back the top ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_setting_account_manager, built by AccountManagerFragment.
 */
public final class AccountManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvWeChatDesc;

  /**
   * Arguments follow the field order. The three ConstraintLayouts share a type, as do the three
   * TextViews, so a swapped pair still compiles and mixes up the views.
   */
  public AccountManagerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clWeChat, @NonNull ImageView ivClose, @NonNull TextView tvDelete,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvWeChatDesc) {
    this.root = root;
    this.clPhone = clPhone;
    this.clWeChat = clWeChat;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvWeChatDesc = tvWeChatDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor and narrows the ViewBinding return type to
    // ConstraintLayout.
    return root;
  }
}
