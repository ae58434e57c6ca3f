/*
 * Binds tag and indicator layouts that share this class as a root View plus one other view, with
 * root as a second name for the root. bind takes an existing CardView and keeps its tag TextView.
 * inflate builds a layout whose single TextView fills both slots. getRoot casts the root by
 * variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.canhub.cropper.CropImageView;
import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

public final class TextTagBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int variant;

  @androidx.annotation.NonNull
  public final View rootView;

  @androidx.annotation.NonNull
  public final View view;

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final View root;

  public TextTagBinding(
      @androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull View view,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = this.rootView;
    this.view = view;
  }

  @androidx.annotation.NonNull
  public static TextTagBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break names the first missing view. clTag is required
      // but not kept in the binding.
      id = R.id.clTag;
      LinearLayout clTag = AppHelper.findViewInChildren(rootView, R.id.clTag);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = AppHelper.findViewInChildren(rootView, R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      // Variant 1 casts the root to CardView, so a root of another class throws
      // ClassCastException.
      return new TextTagBinding((CardView) rootView, tvTag, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static TextTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Attaches only when a parent is given, so a null parent yields a detached view.
    return inflate(inflater, parent, parent != null);
  }

  @androidx.annotation.NonNull
  public static TextTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and then added by hand, so the view joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.open_image_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must itself be a TextView. It fills both rootView and view, and variant 3
    // makes getRoot take the default TextView cast.
    TextView textView = (TextView) root;
    return new TextTagBinding(textView, textView, 3);
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return (CardView) rootView;
      case 2:
        return (CropImageView) rootView;
      default:
        return (TextView) rootView;
    }
  }
}
