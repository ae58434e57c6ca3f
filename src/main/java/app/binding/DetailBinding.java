package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_code_sub, built by SubCodeFragment. ivHandle must be present but is
 * not kept.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final CardView cvCode;

  @NonNull
  public final CardView cvContinue;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCove;

  @NonNull
  public final ImageView ivFlame;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  // The same view as root, under the name some callers read.
  @NonNull
  public final CoordinatorLayout content;

  // The same view as ivLoading, under the name some callers read.
  @NonNull
  public final ImageView loadingView;

  // The same view as ivSuccess, under the name some callers read.
  @NonNull
  public final ImageView statusIcon;

  // The same view as ivLoading, under the name some callers read.
  @NonNull
  public final ImageView mailBoxInfoDivider;

  // The same view as tvSuccess, under the name some callers read.
  @NonNull
  public final TextView title;

  // The same view as ivCove, under the name some callers read.
  @NonNull
  public final ImageView cover;

  // The same view as cvContinue, under the name some callers read.
  @NonNull
  public final CardView confirm;

  // The same view as cvCode, under the name some callers read.
  @NonNull
  public final CardView mailBoxInfo;

  // The same view as ivLoading, under the name some callers read.
  @NonNull
  public final ImageView progress;

  // The same view as view, under the name some callers read.
  @NonNull
  public final View divider;

  // The same view as ivFlame, under the name some callers read.
  @NonNull
  public final ImageView animationView;

  public DetailBinding(@NonNull CoordinatorLayout root, @NonNull ConstraintLayout clContinue,
      @NonNull CardView cvCode, @NonNull CardView cvContinue, @NonNull CardView cvCover,
      @NonNull EditText etCode, @NonNull ImageView ivCove, @NonNull ImageView ivFlame,
      @NonNull ImageView ivLoading, @NonNull ImageView ivSuccess, @NonNull TextView tvContinue,
      @NonNull TextView tvSuccess, @NonNull TextView tvTitle, @NonNull View view) {
    this.root = root;
    this.clContinue = clContinue;
    this.cvCode = cvCode;
    this.cvContinue = cvContinue;
    this.cvCover = cvCover;
    this.etCode = etCode;
    this.ivCove = ivCove;
    this.ivFlame = ivFlame;
    this.ivLoading = ivLoading;
    this.ivSuccess = ivSuccess;
    this.tvContinue = tvContinue;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
    this.view = view;
    this.content = root;
    this.loadingView = ivLoading;
    this.statusIcon = this.ivSuccess;
    this.mailBoxInfoDivider = this.ivLoading;
    this.title = this.tvSuccess;
    this.cover = this.ivCove;
    this.confirm = this.cvContinue;
    this.mailBoxInfo = this.cvCode;
    this.progress = this.ivLoading;
    this.divider = this.view;
    this.animationView = this.ivFlame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
