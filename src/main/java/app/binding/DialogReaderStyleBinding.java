/*
 * Binds a reader style dialog: a bar view, two lists, five NiftySlider controls and a reset text
 * under a ConstraintLayout. Instances come either from the constructor, with views found by the
 * caller, or from inflate, which creates the layout and looks each view up itself. inflate checks
 * views in a fixed order and throws at the first one that is absent, so a returned binding always
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.norrenex.app.ink.R;

/**
 * Binding of layout/dialog_reader_style, built by ReaderStyleDialogBuilder or by inflate.
 */
public final class DialogReaderStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvFontFamily;

  @NonNull
  public final NiftySlider sliderBlockGap;

  @NonNull
  public final NiftySlider sliderFontSize;

  @NonNull
  public final NiftySlider sliderLetterSpace;

  @NonNull
  public final NiftySlider sliderLineSpace;

  @NonNull
  public final NiftySlider sliderMargin;

  @NonNull
  public final TextView tvReset;

  /**
   * Only assigns fields; inflate is the path that guarantees each argument was found in the
   * layout.
   */
  public DialogReaderStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View barView,
      @NonNull RecyclerView rvBg, @NonNull RecyclerView rvFontFamily,
      @NonNull NiftySlider sliderBlockGap, @NonNull NiftySlider sliderFontSize,
      @NonNull NiftySlider sliderLetterSpace, @NonNull NiftySlider sliderLineSpace,
      @NonNull NiftySlider sliderMargin, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.barView = barView;
    this.rvBg = rvBg;
    this.rvFontFamily = rvFontFamily;
    this.sliderBlockGap = sliderBlockGap;
    this.sliderFontSize = sliderFontSize;
    this.sliderLetterSpace = sliderLetterSpace;
    this.sliderLineSpace = sliderLineSpace;
    this.sliderMargin = sliderMargin;
    this.tvReset = tvReset;
  }

  /**
   * Inflates layout/dialog_reader_style unattached. clBg, clMargin and nsvFontFamily are only
   * checked for presence; the first missing view is named in the exception.
   */
  @NonNull
  public static DialogReaderStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not attached anywhere, and its
    // layout_* attributes are not resolved against a parent. The caller must add getRoot() to a
    // container itself.
    View root = inflater.inflate(R.layout.dialog_reader_style, null, false);
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup failed.
    int id;
    // Any null lookup breaks out of this block and skips the return. Control therefore falls to
    // the throw below only when a view is missing.
    missingId: {
      id = R.id.barView;
      // findChildViewById searches the views below root for the ID and returns null when none
      // matches.
      View barView = ViewBindings.findChildViewById(root, id);
      if (barView == null) {
        break missingId;
      }
      // These three checks keep no result, so the containers are required in the layout but are
      // not available through any field.
      id = R.id.clBg;
      if (ViewBindings.<ConstraintLayout>findChildViewById(root, id) == null) {
        break missingId;
      }
      id = R.id.clMargin;
      if (ViewBindings.<ConstraintLayout>findChildViewById(root, id) == null) {
        break missingId;
      }
      id = R.id.nsvFontFamily;
      if (ViewBindings.<NestedScrollView>findChildViewById(root, id) == null) {
        break missingId;
      }
      id = R.id.rvBg;
      RecyclerView rvBg = ViewBindings.findChildViewById(root, id);
      if (rvBg == null) {
        break missingId;
      }
      id = R.id.rvFontFamily;
      RecyclerView rvFontFamily = ViewBindings.findChildViewById(root, id);
      if (rvFontFamily == null) {
        break missingId;
      }
      id = R.id.sliderBlockGap;
      NiftySlider sliderBlockGap = ViewBindings.findChildViewById(root, id);
      if (sliderBlockGap == null) {
        break missingId;
      }
      id = R.id.sliderFontSize;
      NiftySlider sliderFontSize = ViewBindings.findChildViewById(root, id);
      if (sliderFontSize == null) {
        break missingId;
      }
      id = R.id.sliderLetterSpace;
      NiftySlider sliderLetterSpace = ViewBindings.findChildViewById(root, id);
      if (sliderLetterSpace == null) {
        break missingId;
      }
      id = R.id.sliderLineSpace;
      NiftySlider sliderLineSpace = ViewBindings.findChildViewById(root, id);
      if (sliderLineSpace == null) {
        break missingId;
      }
      id = R.id.sliderMargin;
      NiftySlider sliderMargin = ViewBindings.findChildViewById(root, id);
      if (sliderMargin == null) {
        break missingId;
      }
      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(root, id);
      if (tvReset == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new DialogReaderStyleBinding((ConstraintLayout) root, barView, rvBg, rvFontFamily,
          sliderBlockGap, sliderFontSize, sliderLetterSpace, sliderLineSpace, sliderMargin,
          tvReset);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvReset is reported
    // with a name ending in id/tvReset.
    String missingName = root.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate declares no throws clause, and a layout that
    // lacks a required view fails at inflate time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  /**
   * Returns the ConstraintLayout, which is the inflated root when the binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
