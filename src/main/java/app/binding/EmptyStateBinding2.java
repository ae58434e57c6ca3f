package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

/**
 * Holds the views of an empty-state layout. The fields are final and set once by the constructor;
 * bind is the checked way to build one from an inflated root.
 */
public final class EmptyStateBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  // The same view as groupEmpty, under the name some callers read.
  @NonNull
  public final Group emptyGroup;

  // The same view as flLoading, under the name some callers read.
  @NonNull
  public final FrameLayout loadingContainer;

  // The same view as ivIcon, under the name some callers read.
  @NonNull
  public final ImageView icon;

  // The same view as tvTitle, under the name some callers read.
  @NonNull
  public final TextView titleText;

  // The same view as tvDesc, under the name some callers read.
  @NonNull
  public final TextView descText;

  // The same view as cvAction, under the name some callers read.
  @NonNull
  public final CardView actionCard;

  // The same view as tvAction, under the name some callers read.
  @NonNull
  public final TextView actionText;

  public EmptyStateBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView cvAction,
      @NonNull FrameLayout flLoading, @NonNull Group groupEmpty, @NonNull ImageView ivIcon,
      @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.cvAction = cvAction;
    this.flLoading = flLoading;
    this.groupEmpty = groupEmpty;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.emptyGroup = this.groupEmpty;
    this.loadingContainer = this.flLoading;
    this.icon = this.ivIcon;
    this.titleText = this.tvTitle;
    this.descText = this.tvDesc;
    this.actionCard = this.cvAction;
    this.actionText = this.tvAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding2 bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Each lookup breaks out of this block on null; only a complete set of views reaches the
    // return.
    missingId: {
      id = R.id.cvAction;
      CardView cvAction = (CardView) AppHelper.findViewInChildren(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) AppHelper.findViewInChildren(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = (Group) AppHelper.findViewInChildren(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llEmptyInfo and progress must be present for bind to succeed, even though no field keeps
      // them.
      id = R.id.llEmptyInfo;
      LinearLayout llEmptyInfo = (LinearLayout) AppHelper.findViewInChildren(rootView, id);
      if (llEmptyInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) AppHelper.findViewInChildren(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-id message.
      return new EmptyStateBinding2((ConstraintLayout) rootView, cvAction, flLoading, groupEmpty,
          ivIcon, tvAction, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
