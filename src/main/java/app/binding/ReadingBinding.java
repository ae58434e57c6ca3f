/*
 * Holds the reading tab's views under a ConstraintLayout root, mixing plain views with two nested
 * bindings, titleBar and toolbar, for included layouts. The constructor stores them unchanged and
 * getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_reading, built by reading.ReadingLayouts.READING: the reading tab with
 * its toolbar, the entry grid, the random-read header (titleBar, the included layoutCartTitle) and
 * list, all in one scroll view.
 */
public final class ReadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Fully qualified as android.widget.GridLayout, so this is the platform class and not androidx's
   * GridLayout; changing the imports will not change its type.
   */
  @NonNull
  public final android.widget.GridLayout entryGrid;

  /**
   * readHeader is typed only as View, so any header-specific API needs a cast by the caller.
   */
  @NonNull
  public final View readHeader;

  @NonNull
  public final LinearLayout readList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CartTitleBinding titleBar;

  @NonNull
  public final SelectionBarBinding toolbar;

  public ReadingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentContainer,
      @NonNull android.widget.GridLayout entryGrid, @NonNull View readHeader, @NonNull LinearLayout readList,
      @NonNull ScrollView scrollView, @NonNull CartTitleBinding titleBar,
      @NonNull SelectionBarBinding toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.entryGrid = entryGrid;
    this.readHeader = readHeader;
    this.readList = readList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
