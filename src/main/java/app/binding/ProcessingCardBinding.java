/*
 * Binds a card row whose ConstraintLayout root holds a content card, an image card, a processing
 * badge with its icon and progress image, texts for title, description, date, point and tag, and
 * three plain views. bind looks the children up by id in a fixed order and throws at the first one
 * missing; otherwise it passes them all to the constructor. The constructor stores each view and
 * fills nine alias fields from the fields just set, so both names of a pair refer to one view.
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

public final class ProcessingCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivProcessing;

  @NonNull
  public final ImageView ivProcessingIcon;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final MaterialCardView mcvContent;

  @NonNull
  public final MaterialCardView mcvProcessing;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAnchor;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  // The same view as mcvContent, under the name some callers read.
  @NonNull
  public final MaterialCardView cardContent;

  // The same view as ivProcessing, under the name some callers read.
  @NonNull
  public final ImageView vPulse;

  // The same view as mcvProcessing, under the name some callers read.
  @NonNull
  public final MaterialCardView llProcessing;

  // The same view as tvProcessing, under the name some callers read.
  @NonNull
  public final TextView tvStatus;

  // The same view as ivProcessingIcon, under the name some callers read.
  @NonNull
  public final ImageView ivLoading;

  // The same view as cvImage, under the name some callers read.
  @NonNull
  public final CardView coverContainer;

  // The same view as tvTag, under the name some callers read.
  @NonNull
  public final TextView vTags;

  // The same view as iv, under the name some callers read.
  @NonNull
  public final ImageView ivCover;

  // The same view as clContainer, under the name some callers read.
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Takes the views in the order bind finds them, except that the root comes first; several
   * parameters share a type, so two swapped arguments of the same type still compile and bind the
   * wrong view.
   */
  public ProcessingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvImage, @NonNull ImageView iv,
      @NonNull ImageView ivProcessing, @NonNull ImageView ivProcessingIcon,
      @NonNull ImageView ivProgress, @NonNull MaterialCardView mcvContent,
      @NonNull MaterialCardView mcvProcessing, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvPoint, @NonNull TextView tvProcessing, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View vAnchor, @NonNull View vDivider,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    // Each alias is set right after its source field and copied from it, so the pair holds one
    // reference; clCard here and the eight aliases below follow the same pattern.
    this.clCard = this.clContainer;
    this.cvImage = cvImage;
    this.coverContainer = this.cvImage;
    this.iv = iv;
    this.ivCover = this.iv;
    this.ivProcessing = ivProcessing;
    this.vPulse = this.ivProcessing;
    this.ivProcessingIcon = ivProcessingIcon;
    this.ivLoading = this.ivProcessingIcon;
    this.ivProgress = ivProgress;
    this.mcvContent = mcvContent;
    this.cardContent = this.mcvContent;
    this.mcvProcessing = mcvProcessing;
    this.llProcessing = this.mcvProcessing;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvPoint = tvPoint;
    this.tvProcessing = tvProcessing;
    this.tvStatus = this.tvProcessing;
    this.tvTag = tvTag;
    this.vTags = this.tvTag;
    this.tvTitle = tvTitle;
    this.vAnchor = vAnchor;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the root ConstraintLayout, not clContainer, even though clContainer and its alias
   * clCard are also ConstraintLayouts.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout root of the inflated card, since the root is cast at the
   * end rather than searched for.
   */
  @NonNull
  public static ProcessingCardBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block in place of early returns: each failed lookup breaks out with id still set
    // to the searched id, and the code after the block turns it into the exception. Lookup order
    // decides which name is reported: if tvDate and tvTitle are both absent, the break happens at
    // tvDate and tvTitle is never searched.
    missingId: {
      id = R.id.clContainer;
      // A view found under this id that is not a ConstraintLayout throws ClassCastException here,
      // not the missing-view exception.
      ConstraintLayout clContainer = (ConstraintLayout) AppHelper.findViewInChildren(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = (CardView) AppHelper.findViewInChildren(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivProcessing;
      ImageView ivProcessing = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivProcessing == null) {
        break missingId;
      }

      id = R.id.ivProcessingIcon;
      ImageView ivProcessingIcon = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivProcessingIcon == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) AppHelper.findViewInChildren(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mcvContent;
      MaterialCardView mcvContent = (MaterialCardView) AppHelper.findViewInChildren(rootView, id);
      if (mcvContent == null) {
        break missingId;
      }

      id = R.id.mcvProcessing;
      MaterialCardView mcvProcessing = (MaterialCardView) AppHelper.findViewInChildren(rootView, id);
      if (mcvProcessing == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vAnchor, vDivider and vDivider2 are kept as plain Views, so no cast can fail for them;
      // only their absence stops bind.
      id = R.id.vAnchor;
      View vAnchor = AppHelper.findViewInChildren(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = AppHelper.findViewInChildren(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = AppHelper.findViewInChildren(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must follow the constructor's
      // parameter order exactly.
      return new ProcessingCardBinding((ConstraintLayout) rootView, clContainer, cvImage, iv,
          ivProcessing, ivProcessingIcon, ivProgress, mcvContent, mcvProcessing, tvDate, tvDesc,
          tvPoint, tvProcessing, tvTag, tvTitle, vAnchor, vDivider, vDivider2);
    }
    // getResourceName yields the package:type/name form of the id, so the message is Missing
    // required view with ID: followed by that name, for example one ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
