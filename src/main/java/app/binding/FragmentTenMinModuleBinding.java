package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;

/**
 * Binding of layout/fragment_ten_min_module, built by TenMinModuleBindingInflater. recyclerView is
 * looked up as rvContent; osivTrigger must be present but is not kept.
 */
public final class FragmentTenMinModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding layoutCartTitle;

  @NonNull
  public final OverScrollHorizontalRecyclerView recyclerView;

  public FragmentTenMinModuleBinding(@NonNull LinearLayout rootView,
      @NonNull CartTitleBinding layoutCartTitle,
      @NonNull OverScrollHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutCartTitle = layoutCartTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
