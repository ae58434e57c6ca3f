/*
 * Holds the views of a note card and builds them from an already inflated view through bind(),
 * which looks up each child by id, stops at the first one absent and reports it by resource name.
 * On success the root is cast to FrameLayout and all fourteen references go into the constructor;
 * getRoot() then returns that frame. Field names differ from the layout ids: cardLayout is
 * clContainer, moreContainer is cvMore, image1 to image4 are iv1 to iv4, typeIcon is ivType,
 * imageContainer is llImages.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;

/**
 * Binding of layout/view_item_content_super_rich_text, the note card with content, quote, tags,
 * date and up to four images (the fourth may carry a "+N" count).
 */
public final class NoteCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView moreContainer;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView tagText;

  public NoteCardBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout cardLayout,
      @NonNull CardView moreContainer, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView typeIcon,
      @NonNull LinearLayout imageContainer, @NonNull TextView contentText,
      @NonNull TextView dateText, @NonNull TextView moreText, @NonNull TextView quoteText,
      @NonNull TextView tagText) {
    this.root = root;
    this.cardLayout = cardLayout;
    this.moreContainer = moreContainer;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.typeIcon = typeIcon;
    this.imageContainer = imageContainer;
    this.contentText = contentText;
    this.dateText = dateText;
    this.moreText = moreText;
    this.quoteText = quoteText;
    this.tagText = tagText;
  }

  /**
   * Binds an inflated view_item_content_super_rich_text. The root must be a FrameLayout.
   */
  @NonNull
  public static NoteCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope after a break, where
    // it names the failed lookup.
    int id;
    // id is set before each lookup, so the error names the first view that is missing.
    missingId: {
      id = R.id.clContainer;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when no view has the id, which is why the null checks here are the failure path.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        // Leaving the block skips every later lookup and the return, landing at the error code
        // with id still holding R.id.clContainer.
        break missingId;
      }

      id = R.id.cvMore;
      CardView moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      return new NoteCardBinding((FrameLayout) rootView,
          cardLayout, moreContainer, image1, image2, image3, image4, typeIcon, imageContainer, contentText, dateText, moreText, quoteText, tagText);
    }
    // Example: if iv3 is absent, the checks for clContainer, cvMore, iv1 and iv2 pass, id holds
    // R.id.iv3, and getResourceName turns it into the full package:type/entry name for the
    // message. An id unknown to these resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
