/*
 * Holds the login screen's views under a root ConstraintLayout returned by getRoot, all final and
 * set once by the constructor. They are two AppCompatButtons, a checkbox ImageView with its text,
 * and a second field for that same checkbox.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_login, built by LoginActivity.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnLoginPhone;

  @NonNull
  public final ImageView loginCheckbox;

  @NonNull
  public final AppCompatButton loginWechat;

  @NonNull
  public final TextView tvCheck;

  // The same view as loginCheckbox, under the name some callers read.
  @NonNull
  public final ImageView agreementCheck;

  public LoginActivityBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnLoginPhone, @NonNull ImageView loginCheckbox,
      @NonNull AppCompatButton loginWechat, @NonNull TextView tvCheck) {
    this.root = root;
    this.btnLoginPhone = btnLoginPhone;
    this.loginCheckbox = loginCheckbox;
    this.loginWechat = loginWechat;
    this.tvCheck = tvCheck;
    // Copies the parameter, not the field, so this line's place among the assignments does not
    // matter, and both fields then name one ImageView.
    this.agreementCheck = loginCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
