/*
 * Pairs a LinearLayout root with the binding of an included title layout; getRoot returns the
 * LinearLayout, and the title's views are reached through included.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class FlowHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding included;

  public FlowHeaderBinding(@NonNull LinearLayout rootView, @NonNull CartTitleBinding included) {
    this.rootView = rootView;
    this.included = included;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
