/*
 * Gathers the views of several font and chip layouts into one class: a root ViewGroup, a title
 * TextView, and four slots whose contents depend on which constructor ran. Each constructor fixes
 * variant at a value from 0 to 6, and their parameter orders differ, so the overload Java picks
 * from the argument types decides which slot gets which view. contentView and iconView are typed
 * Object because variant 1 puts nested bindings there. getRoot reads variant to choose its cast,
 * and the accessors at the bottom expose the slots under the names callers use.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ui.nl_font.FontDownloadProgressView;

public final class FontDownloadBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final ViewGroup rootView;

  /**
   * Typed Object because variant 1 stores a CartTitleBinding here. Other variants store views such
   * as a ConstraintLayout, a TextView or a FontDownloadProgressView.
   */
  @androidx.annotation.NonNull
  public final Object contentView;

  /**
   * Typed Object because variant 1 stores a FilterChipBinding here. Variants 0 and 3 to 6 store an
   * ImageView, and variant 2 stores a TextView.
   */
  @androidx.annotation.NonNull
  public final Object iconView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final View secondaryView;

  @androidx.annotation.NonNull
  public final View overlayView;

  /**
   * Variant 2: every slot holds a view, with iconView a TextView and overlayView a plain View.
   */
  public FontDownloadBinding(
          @androidx.annotation.NonNull ConstraintLayout rootView,
          @androidx.annotation.NonNull ConstraintLayout contentView,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull TextView iconView,
          @androidx.annotation.NonNull TextView secondaryView,
          @androidx.annotation.NonNull View overlayView) {
    variant = 2;
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.secondaryView = secondaryView;
    this.overlayView = overlayView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    // The case chosen must match the class stored in rootView. Variant 6 falls to default, which
    // returns overlayView, the ConstraintLayout, rather than the CardView that variant keeps in
    // rootView.
    switch (variant) {
      case 0:
        return (CardView) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (FrameLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      case 5:
        return (FrameLayout) rootView;
      default:
        return (ConstraintLayout) overlayView;
    }
  }

  /**
   * Variant 4: overlayView holds a ProgressBar and contentView a TextView.
   */
  public FontDownloadBinding(
          @androidx.annotation.NonNull ConstraintLayout rootView,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull ImageView iconView,
          @androidx.annotation.NonNull ProgressBar overlayView,
          @androidx.annotation.NonNull TextView contentView,
          @androidx.annotation.NonNull TextView secondaryView) {
    variant = 4;
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.overlayView = overlayView;
    this.contentView = contentView;
    this.secondaryView = secondaryView;
  }

  /**
   * Variant 6: the ConstraintLayout comes first and goes to overlayView, and the CardView comes
   * second and goes to rootView.
   */
  public FontDownloadBinding(
          @androidx.annotation.NonNull ConstraintLayout overlayView,
          @androidx.annotation.NonNull CardView rootView,
          @androidx.annotation.NonNull ImageView iconView,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull TextView contentView,
          @androidx.annotation.NonNull TextView secondaryView) {
    variant = 6;
    this.overlayView = overlayView;
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.contentView = contentView;
    this.secondaryView = secondaryView;
  }

  /**
   * Variant 1 nests two bindings: contentView gets a CartTitleBinding and iconView a
   * FilterChipBinding. Because of this, getFirst's cast to View fails for this variant.
   */
  public FontDownloadBinding(
          @androidx.annotation.NonNull LinearLayout rootView,
          @androidx.annotation.NonNull MaterialCardView overlayView,
          @androidx.annotation.NonNull CartTitleBinding contentView,
          @androidx.annotation.NonNull FilterChipBinding iconView,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull TextView secondaryView) {
    variant = 1;
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.secondaryView = secondaryView;
  }

  /**
   * Variant 0: secondaryView holds an ImageView here, so getView's cast to TextView throws for
   * this variant.
   */
  public FontDownloadBinding(
          @androidx.annotation.NonNull CardView rootView,
          @androidx.annotation.NonNull View overlayView,
          @androidx.annotation.NonNull ImageView iconView,
          @androidx.annotation.NonNull ImageView secondaryView,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull View contentView) {
    variant = 0;
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.iconView = iconView;
    this.secondaryView = secondaryView;
    this.titleText = titleText;
    this.contentView = contentView;
  }

  /**
   * Variant 3: the layout argument is not stored. contentView gets the FontDownloadProgressView
   * and overlayView the MaterialCardView.
   */
  public FontDownloadBinding(
          @androidx.annotation.NonNull FrameLayout rootView,
          @androidx.annotation.NonNull ConstraintLayout layout,
          @androidx.annotation.NonNull MaterialCardView overlayView,
          @androidx.annotation.NonNull FontDownloadProgressView contentView,
          @androidx.annotation.NonNull ImageView iconView,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull TextView secondaryView) {
    variant = 3;
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.secondaryView = secondaryView;
  }

  /**
   * Variant 5 has the same slot kinds as variant 2, except that iconView is an ImageView and the
   * root is a FrameLayout.
   */
  public FontDownloadBinding(
          @androidx.annotation.NonNull FrameLayout rootView,
          @androidx.annotation.NonNull ConstraintLayout contentView,
          @androidx.annotation.NonNull ImageView iconView,
          @androidx.annotation.NonNull TextView titleText,
          @androidx.annotation.NonNull TextView secondaryView,
          @androidx.annotation.NonNull View overlayView) {
    variant = 5;
    this.rootView = rootView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.secondaryView = secondaryView;
    this.overlayView = overlayView;
  }

  // The names below are the ones the Kotlin holders read. They return the fields above, cast as
  // those holders use them, so each is valid only for the variants whose constructor put that
  // kind of view there.

  // secondaryView, the name text of a font row or the title of a chip.
  @androidx.annotation.NonNull
  public final TextView getView() {
    return (TextView) secondaryView;
  }

  // overlayView, the card of a font row or the root of a chip.
  @androidx.annotation.NonNull
  public final View getView1() {
    return overlayView;
  }

  // contentView, read where it holds a view.
  @androidx.annotation.NonNull
  public final View getFirst() {
    return (View) contentView;
  }

  // iconView, as stored.
  @androidx.annotation.NonNull
  public final Object getSecond() {
    return iconView;
  }

  // titleText.
  @androidx.annotation.NonNull
  public final TextView getTextView() {
    return titleText;
  }

  // rootView, the card of a chip.
  @androidx.annotation.NonNull
  public final ViewGroup getContainer() {
    // Returns rootView uncast, so for variant 6 this is the CardView and not the view getRoot
    // returns.
    return rootView;
  }
}
