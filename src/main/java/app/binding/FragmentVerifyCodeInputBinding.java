/*
 * Keeps the views of a verification-code input screen in final fields, each assigned once by the
 * constructor. Callers reach the close icon, the countdown row and its texts, the resend text and
 * the VerificationCodeView without searching the view tree, and getRoot returns the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.account.view.VerificationCodeView;

/**
 * Binding of layout/fragment_verify_code_input, built by VerifyCodeFragment.
 */
public final class FragmentVerifyCodeInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvReSend;

  @NonNull
  public final VerificationCodeView verifyCodeView;

  public FragmentVerifyCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCountDown, @NonNull TextView tvCountdown,
      @NonNull TextView tvReSend, @NonNull VerificationCodeView verifyCodeView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCountDown = llCountDown;
    this.tvCountdown = tvCountdown;
    this.tvReSend = tvReSend;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
