/*
 * Binds the views of a search-result link item. It holds a content card with image, title,
 * description, date and tag, plus a processing card with its own image, icon and text, all inside
 * one ConstraintLayout root. bind checks each of twelve child ids in turn and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException that names the first missing
 * id. The constructor does no lookups, so bind is the path that guarantees every field is
 * non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

/**
 * Binding of layout/view_item_content_super_link for the search results (ContentSuperLinkBinder): the
 * link card and the processing card shown while the link is parsed.
 */
public final class ViewItemContentSuperLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView processingImage;

  @NonNull
  public final ImageView processingIcon;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final MaterialCardView processingCard;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView processingText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given, in parameter order. Many share the TextView, ImageView or
   * MaterialCardView type, so a swapped pair still compiles.
   */
  public ViewItemContentSuperLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView imageCard, @NonNull ImageView image,
      @NonNull ImageView processingImage, @NonNull ImageView processingIcon,
      @NonNull MaterialCardView contentCard, @NonNull MaterialCardView processingCard,
      @NonNull TextView dateText, @NonNull TextView descText, @NonNull TextView processingText,
      @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.imageCard = imageCard;
    this.image = image;
    this.processingImage = processingImage;
    this.processingIcon = processingIcon;
    this.contentCard = contentCard;
    this.processingCard = processingCard;
    this.dateText = dateText;
    this.descText = descText;
    this.processingText = processingText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  /**
   * Binds an inflated view_item_content_super_link, the same layout that ProcessingCardBinding.bind
   * binds. The root must be a ConstraintLayout.
   */
  @NonNull
  public static ViewItemContentSuperLinkBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it stays assigned when control leaves the block
    // through break, and the error path can read it.
    int id;
    // id is set before each lookup, so the error names the first view that is missing.
    missingId: {
      // Lookups run in a fixed order, from clContainer to tvTitle. The first null ends the search,
      // so the views after it are not looked up at all.
      id = R.id.clContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // findChildViewById searches below the root by id, not the root itself, so a view nested
      // inside clContainer is still found.
      id = R.id.cvImage;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivProcessing;
      ImageView processingImage = ViewBindings.findChildViewById(rootView, id);
      if (processingImage == null) {
        break missingId;
      }

      id = R.id.ivProcessingIcon;
      ImageView processingIcon = ViewBindings.findChildViewById(rootView, id);
      if (processingIcon == null) {
        break missingId;
      }

      id = R.id.mcvContent;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.mcvProcessing;
      MaterialCardView processingCard = ViewBindings.findChildViewById(rootView, id);
      if (processingCard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView processingText = ViewBindings.findChildViewById(rootView, id);
      if (processingText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type; it
      // runs only after all twelve children were found.
      return new ViewItemContentSuperLinkBinding((ConstraintLayout) rootView,
          container, imageCard, image, processingImage, processingIcon, contentCard, processingCard, dateText, descText, processingText, tagText, titleText);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name,
    // which the message then carries; for a missing tvDate, the name has the form
    // package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
