/*
 * Pairs an NlWebView with a LinearProgressIndicator under a root ConstraintLayout, each kept in a
 * final field set once by the constructor, so callers drive the page and its progress bar through
 * one object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norrenex.app.base.ui.NlWebView;

/**
 * Binding of layout/fragment_web, built by WebFragment.
 */
public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final NlWebView webView;

  /**
   * Stores the three views without checks, so a null argument is kept as it is.
   */
  public FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progress, @NonNull NlWebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
