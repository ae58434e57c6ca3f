/*
 * Lets several layouts share one binding class by storing a root ViewGroup, two child slots named
 * ivIcon and tvTitle whose real types differ per layout, and a variant number that getRoot uses to
 * pick its cast. The static bind methods and inflate look up the required children by id, throw
 * NullPointerException naming the first missing id, and call a constructor with a fixed variant.
 * The three- and four-argument constructors set their variant themselves. Callers read the
 * children through the fields or the getView, getView1, getImageView and getTextView accessors,
 * which return them uncast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

public final class FilterChipBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final ViewGroup rootView;

  @androidx.annotation.NonNull
  public final View ivIcon;

  @androidx.annotation.NonNull
  public final View tvTitle;

  /**
   * General constructor. The variant is taken as given and must match the root's class, because
   * getRoot casts rootView by it.
   */
  public FilterChipBinding(
          @androidx.annotation.NonNull ViewGroup rootView,
          @androidx.annotation.NonNull View ivIcon,
          @androidx.annotation.NonNull View tvTitle,
          int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static FilterChipBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of missingId it names the first view that
    // was not found. For example, a layout with ivIcon but no tvTitle ends with id = R.id.tvTitle,
    // and the message is built from that id's resource name.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = AppHelper.findViewInChildren(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = AppHelper.findViewInChildren(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Variant 1 casts the root to ConstraintLayout here, so a root of another class fails with
      // ClassCastException before construction.
      return new FilterChipBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivIcon,
              tvTitle, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FilterChipBinding bindImageCard(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = AppHelper.findViewInChildren(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mcv;
      MaterialCardView mcv = AppHelper.findViewInChildren(rootView, R.id.mcv);
      if (mcv == null) {
        break missingId;
      }

      // Variant 3 stores the ImageView in ivIcon and the MaterialCardView in tvTitle, so tvTitle
      // is not a text view in this variant.
      return new FilterChipBinding((FrameLayout) rootView, iv, mcv, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FilterChipBinding bindRefreshList(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = AppHelper.findViewInChildren(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = AppHelper.findViewInChildren(rootView, R.id.srl);
      if (srl == null) {
        break missingId;
      }

      // Unlike the other bind methods this one passes no variant, because the three-argument
      // constructor fixes it at 4.
      return new FilterChipBinding((FrameLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FilterChipBinding bindEmptyCard(@androidx.annotation.NonNull View rootView) {
    // The root itself is the card and is cast before tvEmptyTitle is looked up. It is passed
    // twice, so in variant 5 ivIcon also refers to the root.
    MaterialCardView cardView = (MaterialCardView) rootView;
    TextView tvEmptyTitle = AppHelper.findViewInChildren(rootView, R.id.tvEmptyTitle);
    if (tvEmptyTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvEmptyTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FilterChipBinding(cardView, cardView, tvEmptyTitle, 5);
  }

  @androidx.annotation.NonNull
  public static FilterChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
          ViewGroup parent) {
    // Inflates without attaching and then adds the root to parent by hand, so parent must be
    // non-null here.
    View root = inflater.inflate(R.layout.view_filter_chip, parent, false);
    parent.addView(root);
    int id;
    missingId: {
      // clTag is only checked for presence: the binding keeps ivClose and tvTag but not clTag.
      id = R.id.clTag;
      LinearLayout clTag = AppHelper.findViewInChildren(root, R.id.clTag);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = AppHelper.findViewInChildren(root, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = AppHelper.findViewInChildren(root, R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      // Variant 6 requires the inflated root to be a CardView, and a root of any other class
      // throws ClassCastException here.
      return new FilterChipBinding((CardView) root, ivClose, tvTag, 6);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    // Each case casts rootView to the class its constructor stored, so variant and root class must
    // agree. Variants 2 and 7 and any unknown value cast to ConstraintLayout, while variant 0
    // expects a CoordinatorLayout.
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (FrameLayout) rootView;
      case 4:
        return (FrameLayout) rootView;
      case 5:
        return (MaterialCardView) rootView;
      case 6:
        return (CardView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Variant 4 constructor used by bindRefreshList. The parameter names put the RecyclerView in
   * tvTitle and the SwipeRefreshLayout in ivIcon.
   */
  public FilterChipBinding(
          @androidx.annotation.NonNull FrameLayout rootView,
          @androidx.annotation.NonNull RecyclerView tvTitle,
          @androidx.annotation.NonNull SwipeRefreshLayout ivIcon) {
    variant = 4;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
  }

  /**
   * Variant 7 constructor. The layout argument is accepted but not stored, so only the root, the
   * LinearLayout in ivIcon and the TextView in tvTitle are kept.
   */
  public FilterChipBinding(
          @androidx.annotation.NonNull ConstraintLayout rootView,
          @androidx.annotation.NonNull LinearLayout ivIcon,
          @androidx.annotation.NonNull LinearLayout layout,
          @androidx.annotation.NonNull TextView tvTitle) {
    variant = 7;
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  // The names below are the ones the Kotlin holders read: view is ivIcon and view1 is tvTitle,
  // whatever view the variant stored there.

  @androidx.annotation.NonNull
  public final View getView() {
    return ivIcon;
  }

  @androidx.annotation.NonNull
  public final View getView1() {
    return tvTitle;
  }

  // The filter chip of inflate under the names ShelfViewHolder reads: imageView is the close icon
  // in ivIcon and textView the label in tvTitle.

  @androidx.annotation.NonNull
  public final View getImageView() {
    return ivIcon;
  }

  @androidx.annotation.NonNull
  public final View getTextView() {
    return tvTitle;
  }
}
