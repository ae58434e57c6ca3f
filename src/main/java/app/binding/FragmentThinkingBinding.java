/*
 * Holds the views of the thinking layout: a ConstraintLayout root, a toolbar include, two
 * LinearLayouts and a ScrollView. The constructor stores them unchecked, and getRoot returns
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_thinking, built by ThinkingBindingInflater.
 */
public final class FragmentThinkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final ScrollView svContainer;

  /**
   * llContainer and llEntry are both LinearLayout, so passing them in swapped order compiles but
   * binds each name to the other view.
   */
  public FragmentThinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionBarBinding layoutToolbar, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEntry, @NonNull ScrollView svContainer) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.llContainer = llContainer;
    this.llEntry = llEntry;
    this.svContainer = svContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
