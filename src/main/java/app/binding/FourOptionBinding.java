/*
 * Lets layouts share one binding class when each holds a root and up to four parts. The parts are
 * stored as Object in option1 to option4 because some variants put nested bindings there. The
 * general constructor takes the variant as given, bind builds variant 4 from a MaterialCardView
 * with four ActionItemBinding rows, and the other constructors fix variants 1, 2 and 3, each with
 * its own parameter order. getRoot uses variant to decide whether the root is rootView or one of
 * the option slots. The typed getters cast the slots for callers that know which variant they
 * hold.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.home.view.FlowLayout;
import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

public final class FourOptionBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final ViewGroup rootView;

  @androidx.annotation.NonNull
  public final Object option1;

  @androidx.annotation.NonNull
  public final Object option3;

  @androidx.annotation.NonNull
  public final Object option4;

  @androidx.annotation.NonNull
  public final Object option2;

  /**
   * General constructor. The variant is taken as given and must agree with the classes passed,
   * because getRoot and the getters cast by it.
   */
  public FourOptionBinding(
      @androidx.annotation.NonNull ViewGroup rootView,
          @androidx.annotation.NonNull Object option1,
          @androidx.annotation.NonNull Object option2,
          @androidx.annotation.NonNull Object option3,
      @androidx.annotation.NonNull Object option4,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
  }

  @androidx.annotation.NonNull
  public static FourOptionBinding bind(@androidx.annotation.NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException without reaching the id checks.
    MaterialCardView cardView = (MaterialCardView) rootView;
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing option. For
    // example, with option1 and option2 present but option3 missing, the message names
    // R.id.option3, and ActionItemBinding.bind has already run for the first two.
    missingId: {
      id = R.id.option1;
      View option1View = AppHelper.findViewInChildren(rootView, R.id.option1);
      if (option1View == null) {
        break missingId;
      }
      ActionItemBinding option1 = ActionItemBinding.bind(option1View);

      id = R.id.option2;
      View option2View = AppHelper.findViewInChildren(rootView, R.id.option2);
      if (option2View == null) {
        break missingId;
      }
      ActionItemBinding option2 = ActionItemBinding.bind(option2View);

      id = R.id.option3;
      View option3View = AppHelper.findViewInChildren(rootView, R.id.option3);
      if (option3View == null) {
        break missingId;
      }
      ActionItemBinding option3 = ActionItemBinding.bind(option3View);

      id = R.id.option4;
      View option4View = AppHelper.findViewInChildren(rootView, R.id.option4);
      if (option4View == null) {
        break missingId;
      }
      ActionItemBinding option4 = ActionItemBinding.bind(option4View);

      return new FourOptionBinding(cardView, option1, option2, option3, option4, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    // Variants 2 and 3 return an option slot, not rootView: variant 2 keeps its FrameLayout root
    // in option1 and variant 3 keeps it in option2, while rootView holds a ConstraintLayout in
    // both. Variant 4 and any unknown value cast rootView to MaterialCardView.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (FrameLayout) option1;
      case 3:
        return (FrameLayout) option2;
      default:
        return (MaterialCardView) rootView;
    }
  }

  /**
   * Variant 1: the FilterChipBinding comes before the TextView, so option4 is set ahead of option3
   * and the argument order differs from the field names.
   */
  public FourOptionBinding(
      @androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FlowLayout option1,
      @androidx.annotation.NonNull CartTitleBinding option2,
      @androidx.annotation.NonNull FilterChipBinding option4,
      @androidx.annotation.NonNull TextView option3) {
    variant = 1;
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.option4 = option4;
    this.option3 = option3;
  }

  /**
   * Variant 3: the FrameLayout passed first lands in option2, which getRoot returns for this
   * variant.
   */
  public FourOptionBinding(
      @androidx.annotation.NonNull FrameLayout option2,
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView option1,
      @androidx.annotation.NonNull TextView option3,
      @androidx.annotation.NonNull View option4) {
    variant = 3;
    this.option2 = option2;
    this.rootView = rootView;
    this.option1 = option1;
    this.option3 = option3;
    this.option4 = option4;
  }

  /**
   * Variant 2: the three EmptyStateBinding rows are accepted but not kept, and the TextViews
   * arrive in the order option3, option4, option2.
   */
  public FourOptionBinding(
      @androidx.annotation.NonNull FrameLayout option1,
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull EmptyStateBinding firstRow,
      @androidx.annotation.NonNull EmptyStateBinding secondRow,
      @androidx.annotation.NonNull EmptyStateBinding thirdRow,
      @androidx.annotation.NonNull TextView option3,
      @androidx.annotation.NonNull TextView option4,
      @androidx.annotation.NonNull TextView option2) {
    variant = 2;
    this.option1 = option1;
    this.rootView = rootView;
    this.option3 = option3;
    this.option4 = option4;
    this.option2 = option2;
  }

  // The names below are the ones the Kotlin callers read. card is the root of variant 4; the
  // others are the row of variant 3, cast as that row's constructor stored them.

  @androidx.annotation.NonNull
  public final View getCard() {
    // No cast is made, so this works for every variant. getClContainer below needs the
    // ConstraintLayout root of variants 2 or 3 and throws for variant 4's card.
    return rootView;
  }

  @androidx.annotation.NonNull
  public final ConstraintLayout getClContainer() {
    return (ConstraintLayout) rootView;
  }

  @androidx.annotation.NonNull
  public final ImageView getIvIcon() {
    return (ImageView) option1;
  }

  @androidx.annotation.NonNull
  public final TextView getTvTitle() {
    return (TextView) option3;
  }

  @androidx.annotation.NonNull
  public final View getVDivider() {
    return (View) option4;
  }

  // The bottom selection bar of the annotation list (bind, four ActionItemBinding rows): first and
  // second are its first two rows, fourth and fifth the other two.

  @androidx.annotation.NonNull
  public final ActionItemBinding getFirst() {
    return (ActionItemBinding) option1;
  }

  @androidx.annotation.NonNull
  public final ActionItemBinding getSecond() {
    return (ActionItemBinding) option2;
  }

  @androidx.annotation.NonNull
  public final ActionItemBinding getFourth() {
    return (ActionItemBinding) option3;
  }

  @androidx.annotation.NonNull
  public final ActionItemBinding getFifth() {
    return (ActionItemBinding) option4;
  }
}
