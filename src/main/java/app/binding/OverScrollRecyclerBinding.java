/*
 * Holds a LinearLayout root, the binding of an included title layout and an
 * OverScrollHorizontalRecyclerView, storing the three references as given; getRoot returns the
 * LinearLayout, and the title's views are reached through included.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;

public final class OverScrollRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding included;

  @NonNull
  public final OverScrollHorizontalRecyclerView recyclerView;

  public OverScrollRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull CartTitleBinding included,
      @NonNull OverScrollHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.included = included;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
