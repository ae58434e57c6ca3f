/*
 * Keeps the views of an agreement dialog under a root ConstraintLayout: agree and back
 * AppCompatButtons and a content text, each in a final field set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_login_agreement, built by TaskDispatcher for ActionSheet.
 */
public final class LoginAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final TextView tvContent;

  /**
   * btnAgree and btnBack share a type, so passing them in the wrong order compiles and swaps what
   * each button field controls.
   */
  public LoginAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnBack,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnBack = btnBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
