/*
 * Holds the views of the phone input layout: a ConstraintLayout root, a CardView, an
 * AppCompatEditText for the number, a close ImageView and two TextViews. The constructor stores
 * them unchecked. getRoot returns the field named root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_phone_input, built by PhoneInputFragment.
 */
public final class FragmentPhoneInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cvSendCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContinue and tvTitle are both TextView, so swapping them still compiles but binds each name
   * to the other view. Keep the parameter order.
   */
  public FragmentPhoneInputBinding(@NonNull ConstraintLayout root, @NonNull CardView cvSendCode,
      @NonNull AppCompatEditText etPhone, @NonNull ImageView ivClose, @NonNull TextView tvContinue,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.cvSendCode = cvSendCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
