/*
 * Holds a LinearLayout root that contains a FlowLayout, plus the binding of an included title
 * layout; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrenex.app.home.view.FlowLayout;

public final class FlowLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CartTitleBinding included;

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final LinearLayout root;

  public FlowLayoutBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull CartTitleBinding included) {
    this.rootView = rootView;
    // root is copied from the stored rootView, so both fields name the same LinearLayout that
    // getRoot returns.
    this.root = this.rootView;
    this.flowLayout = flowLayout;
    this.included = included;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
