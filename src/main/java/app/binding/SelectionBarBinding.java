package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

/**
 * Binding for the selection top bar, built in two shapes; variant records which constructor ran.
 */
public final class SelectionBarBinding implements androidx.viewbinding.ViewBinding {
  // Which constructor built this binding: 0 for the LinearLayout bars, 1 for the ConstraintLayout one
  public final int variant;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopMask;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopRight2;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectDone;

  @NonNull
  public final View vPlaceholder;

  /**
   * Typed as ViewGroup so it can hold the LinearLayout of variant 0 or the ConstraintLayout of
   * variant 1.
   */
  @NonNull
  public final android.view.ViewGroup llSelectionTopBar;

  /**
   * Typed as View because variant 0 passes a LinearLayout here and variant 1 a TextView; cast with
   * variant in mind.
   */
  @NonNull
  public final View llToolbar;

  // The same views under the names most callers read: backIcon is ivBack, topRightIcon and
  // topRightIcon2 are ivTopRight and ivTopRight2, selectionTopBar is llSelectionTopBar and
  // placeholder is vPlaceholder.
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView topRightIcon;

  @NonNull
  public final ImageView topRightIcon2;

  @NonNull
  public final android.view.ViewGroup selectionTopBar;

  @NonNull
  public final View placeholder;

  // The same view as llToolbar, under the name some callers read.
  @NonNull
  public final View toolbar;

  // The same view as ivTopMask, under the name some callers read.
  @NonNull
  public final ImageView topMask;

  // The same view as ivBack, under the name some callers read.
  @NonNull
  public final ImageView panelClose;

  // The same view as ivTopRight, under the name some callers read.
  @NonNull
  public final ImageView panelAction;

  // The same view as ivTopRight2, under the name some callers read.
  @NonNull
  public final ImageView panelCreate;

  // The same view as llSelectionTopBar, under the name some callers read.
  @NonNull
  public final android.view.ViewGroup panelRestore;

  // The same view as vPlaceholder, under the name some callers read.
  @NonNull
  public final View panelCount;

  // The same view as ivTopRight, under the name some callers read.
  @NonNull
  public final ImageView actionIcon;

  // The same view as llToolbar, under the name some callers read.
  @NonNull
  public final View actionContainer;

  // The same view as ivBack, under the name some callers read.
  @NonNull
  public final ImageView navButton;

  // The same view as llToolbar, under the name some callers read.
  @NonNull
  public final View titleLayout;

  // The same view as vPlaceholder, under the name some callers read.
  @NonNull
  public final View titleButton;

  // The same view as llToolbar, under the name the container list adapter reads.
  @NonNull
  public final View titleText;

  // The same view as tvSelectDone, under the name the container list adapter reads.
  @NonNull
  public final TextView descText;

  // The same view as ivTopMask, under the name the container list adapter reads.
  @NonNull
  public final ImageView moreIcon;

  // The same view as tvSelectAll, under the name the container list adapter reads.
  @NonNull
  public final TextView countText;

  // The same view as ivTopRight, under the name the annotation list reads.
  @NonNull
  public final ImageView moreButton;

  // The same view as ivTopRight2, under the name the annotation list reads.
  @NonNull
  public final ImageView searchButton;

  // The same view as ivBack, under the name the annotation list reads.
  @NonNull
  public final ImageView addButton;

  // The same view as llSelectionTopBar, under the name the annotation list reads.
  @NonNull
  public final android.view.ViewGroup sortLayout;

  // The same view as tvSelectAll, under the name the annotation list reads.
  @NonNull
  public final TextView selectAllText;

  // The same view as tvSelectDone, under the name the annotation list reads.
  @NonNull
  public final TextView cancelButton;

  // The same view as vPlaceholder, under the name the annotation list reads.
  @NonNull
  public final View confirmButton;

  public SelectionBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopMask, @NonNull ImageView ivTopRight, @NonNull ImageView ivTopRight2,
      @NonNull LinearLayout llSelectionTopBar, @NonNull LinearLayout llToolbar,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectDone, @NonNull View vPlaceholder) {
    this.variant = 0;
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopMask = ivTopMask;
    this.ivTopRight = ivTopRight;
    this.ivTopRight2 = ivTopRight2;
    this.llSelectionTopBar = llSelectionTopBar;
    this.llToolbar = llToolbar;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectDone = tvSelectDone;
    this.vPlaceholder = vPlaceholder;
    this.backIcon = ivBack;
    this.topRightIcon = ivTopRight;
    this.topRightIcon2 = ivTopRight2;
    this.selectionTopBar = llSelectionTopBar;
    this.placeholder = vPlaceholder;
    this.toolbar = this.llToolbar;
    this.topMask = this.ivTopMask;
    this.panelClose = this.ivBack;
    this.panelAction = this.ivTopRight;
    this.panelCreate = this.ivTopRight2;
    this.panelRestore = this.llSelectionTopBar;
    this.panelCount = this.vPlaceholder;
    this.actionIcon = this.ivTopRight;
    this.actionContainer = this.llToolbar;
    this.navButton = this.ivBack;
    this.titleLayout = this.llToolbar;
    this.titleButton = this.vPlaceholder;
    this.titleText = this.llToolbar;
    this.descText = this.tvSelectDone;
    this.moreIcon = this.ivTopMask;
    this.countText = this.tvSelectAll;
    this.moreButton = this.ivTopRight;
    this.searchButton = this.ivTopRight2;
    this.addButton = this.ivBack;
    this.sortLayout = this.llSelectionTopBar;
    this.selectAllText = this.tvSelectAll;
    this.cancelButton = this.tvSelectDone;
    this.confirmButton = this.vPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same FrameLayout, so getRoot does not depend on variant.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static SelectionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopMask;
      ImageView ivTopMask = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivTopMask == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.ivTopRight2;
      ImageView ivTopRight2 = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivTopRight2 == null) {
        break missingId;
      }

      id = R.id.llSelectionTopBar;
      LinearLayout llSelectionTopBar = (LinearLayout) AppHelper.findViewInChildren(rootView, id);
      if (llSelectionTopBar == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = (LinearLayout) AppHelper.findViewInChildren(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectDone;
      TextView tvSelectDone = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvSelectDone == null) {
        break missingId;
      }

      id = R.id.vPlaceholder;
      // No cast here, so any view type with this id is accepted.
      View vPlaceholder = AppHelper.findViewInChildren(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      return new SelectionBarBinding((FrameLayout) rootView, ivBack, ivTopMask, ivTopRight,
          ivTopRight2, llSelectionTopBar, llToolbar, tvSelectAll, tvSelectDone, vPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Parameter order differs from the other constructor: llSelectionTopBar comes second and
   * llToolbar is a TextView. Same-typed ImageViews and TextViews can be swapped without a compile
   * error.
   */
  public SelectionBarBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout llSelectionTopBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopMask, @NonNull ImageView ivTopRight, @NonNull ImageView ivTopRight2,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectDone, @NonNull TextView llToolbar,
      @NonNull View vPlaceholder) {
    this.variant = 1;
    this.rootView = rootView;
    this.llSelectionTopBar = llSelectionTopBar;
    this.ivBack = ivBack;
    this.ivTopMask = ivTopMask;
    this.ivTopRight = ivTopRight;
    this.ivTopRight2 = ivTopRight2;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectDone = tvSelectDone;
    this.llToolbar = llToolbar;
    this.vPlaceholder = vPlaceholder;
    this.backIcon = ivBack;
    this.topRightIcon = ivTopRight;
    this.topRightIcon2 = ivTopRight2;
    this.selectionTopBar = llSelectionTopBar;
    this.placeholder = vPlaceholder;
    this.toolbar = this.llToolbar;
    this.topMask = this.ivTopMask;
    this.panelClose = this.ivBack;
    this.panelAction = this.ivTopRight;
    this.panelCreate = this.ivTopRight2;
    this.panelRestore = this.llSelectionTopBar;
    this.panelCount = this.vPlaceholder;
    this.actionIcon = this.ivTopRight;
    this.actionContainer = this.llToolbar;
    this.navButton = this.ivBack;
    this.titleLayout = this.llToolbar;
    this.titleButton = this.vPlaceholder;
    this.titleText = this.llToolbar;
    this.descText = this.tvSelectDone;
    this.moreIcon = this.ivTopMask;
    this.countText = this.tvSelectAll;
    this.moreButton = this.ivTopRight;
    this.searchButton = this.ivTopRight2;
    this.addButton = this.ivBack;
    this.sortLayout = this.llSelectionTopBar;
    this.selectAllText = this.tvSelectAll;
    this.cancelButton = this.tvSelectDone;
    this.confirmButton = this.vPlaceholder;
  }
}
