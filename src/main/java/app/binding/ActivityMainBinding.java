/*
 * Gives typed access to the main layout's views: two buttons and two SplitLayouts, one horizontal
 * and one vertical, under a FrameLayout root. The constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.SplitLayout;

/**
 * Binding of layout/activity_main, built by ActivityMainInflater.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SplitLayout splitlayoutHorizontal;

  @NonNull
  public final SplitLayout splitlayoutVertical;

  @NonNull
  public final Button toggleButton;

  /**
   * actionButton and toggleButton share a type, as do the two SplitLayouts, so a swapped pair of
   * arguments compiles and mixes them up.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull SplitLayout splitlayoutHorizontal, @NonNull SplitLayout splitlayoutVertical,
      @NonNull Button toggleButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.splitlayoutHorizontal = splitlayoutHorizontal;
    this.splitlayoutVertical = splitlayoutVertical;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout.
    return rootView;
  }
}
