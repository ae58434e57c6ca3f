/*
 * Holds the views of a draggable list row and serves two row layouts through one type: a
 * FrameLayout-rooted row built by bind, and a ConstraintLayout row built by the second
 * constructor, where root is only a TextView. The variant field is fixed at construction and tells
 * getRoot which view is the row's root. Two sets of getters read the same fields under the names
 * two holders expect, and the second set maps some fields to different roles.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

public final class DraggableItemBinding implements androidx.viewbinding.ViewBinding {
  // Picks the root view: 1 uses clContainer, any other value the FrameLayout root
  public final int variant;

  @NonNull
  public final View root;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final View ivLeft;

  @NonNull
  public final View ivPin;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  public DraggableItemBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivDrag, @NonNull ImageView ivLeft, @NonNull ImageView ivPin,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull View vDivider, int variant) {
    this.variant = variant;
    this.root = root;
    this.clContainer = clContainer;
    this.ivDrag = ivDrag;
    this.ivLeft = ivLeft;
    this.ivPin = ivPin;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 1 returns clContainer; 0 and every other value return root cast to FrameLayout.
    // Variant 1 must not reach that cast, since the second constructor stores a TextView in root
    // and the cast would throw ClassCastException. bind gives variant 2, so its rows fall to the
    // default branch.
    switch (variant) {
      case 0:
        return (FrameLayout) root;
      case 1:
        return clContainer;
      default:
        return (FrameLayout) root;
    }
  }

  /**
   * Looks up each required child by id in a fixed order and builds a binding with variant 2; the
   * first lookup that returns null stops the search and throws.
   */
  @NonNull
  public static DraggableItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was not found, and the code after the block reports
    // it; later views are not looked up. For example, if ivLeft is absent, clContainer and ivDrag
    // are found, id is R.id.ivLeft at the break, and ivPin is never searched.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) AppHelper.findViewInChildren(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = AppHelper.findViewInChildren(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView itself is cast to FrameLayout, so a root of any other type throws
      // ClassCastException here even when every child was found.
      return new DraggableItemBinding((FrameLayout) rootView, clContainer, ivDrag, ivLeft,
          ivPin, tvCount, tvTitle, vDivider, 2);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public DraggableItemBinding(@NonNull ConstraintLayout clContainer, @NonNull ImageView ivDrag,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView vDivider,
      @NonNull TextView root, @NonNull View ivLeft, @NonNull View ivPin) {
    this.variant = 1;
    this.clContainer = clContainer;
    this.ivDrag = ivDrag;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivPin = ivPin;
  }

  // The names below are the ones the Kotlin tag holder reads; they return the fields above.

  @NonNull
  public final ConstraintLayout getContentLayout() {
    return clContainer;
  }

  // ivLeft as the ImageView the first constructor stores.
  @NonNull
  public final ImageView getLeftIcon() {
    // With the second constructor ivLeft may be any View, and this cast throws ClassCastException
    // unless it is an ImageView.
    return (ImageView) ivLeft;
  }

  @NonNull
  public final View getPinIcon() {
    return ivPin;
  }

  @NonNull
  public final ImageView getDragIcon() {
    return ivDrag;
  }

  @NonNull
  public final TextView getTitleText() {
    return tvTitle;
  }

  @NonNull
  public final TextView getCountText() {
    return tvCount;
  }

  @NonNull
  public final View getDivider() {
    return vDivider;
  }

  // The names below are the ones the Kotlin container list reads for the sub-container row,
  // whose holder fills the fields in its own order: the cover in ivDrag, the drag handle in ivLeft,
  // the description in tvTitle and the title in vDivider.

  @NonNull
  public final ConstraintLayout getContent() {
    return clContainer;
  }

  @NonNull
  public final ImageView getCover() {
    return ivDrag;
  }

  @NonNull
  public final View getTitle() {
    return vDivider;
  }

  @NonNull
  public final TextView getDesc() {
    return tvTitle;
  }

  @NonNull
  public final TextView getCount() {
    return tvCount;
  }

  @NonNull
  public final View getMoreIcon() {
    return ivLeft;
  }
}
