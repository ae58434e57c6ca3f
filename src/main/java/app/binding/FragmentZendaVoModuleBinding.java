/*
 * Holds a module made of a LinearLayout root, a nested CartTitleBinding, an
 * OverScrollIndicatorView and an OverScrollHorizontalRecyclerView, all final and set once by the
 * constructor; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

/**
 * Binding of layout/fragment_weekly_curation_module, built by ZendaVoModuleInflater.
 */
public final class FragmentZendaVoModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A nested ViewBinding, not a view: its getRoot gives the included layout's root, and its own
   * fields reach the views inside it.
   */
  @NonNull
  public final CartTitleBinding layoutCartTitle;

  @NonNull
  public final OverScrollIndicatorView osivTrigger;

  @NonNull
  public final OverScrollHorizontalRecyclerView rvContent;

  public FragmentZendaVoModuleBinding(@NonNull LinearLayout root,
      @NonNull CartTitleBinding layoutCartTitle, @NonNull OverScrollIndicatorView osivTrigger,
      @NonNull OverScrollHorizontalRecyclerView rvContent) {
    this.root = root;
    this.layoutCartTitle = layoutCartTitle;
    this.osivTrigger = osivTrigger;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
