package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.litao.slider.NiftySlider;

/**
 * Binding of layout/dialog_reader_style, built by ReaderStyleDialogBuilder.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
