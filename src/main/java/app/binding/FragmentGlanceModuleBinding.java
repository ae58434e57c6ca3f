package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;

/**
 * Binding of layout/fragment_glance_module, built by GlanceModuleInflater. included and recyclerView
 * are looked up as layoutCartTitle and rvContent; osivTrigger must be present but is not kept.
 */
public final class FragmentGlanceModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CartTitleBinding included;

  @NonNull
  public final OverScrollHorizontalRecyclerView recyclerView;

  public FragmentGlanceModuleBinding(@NonNull LinearLayout root, @NonNull CartTitleBinding included,
      @NonNull OverScrollHorizontalRecyclerView recyclerView) {
    this.root = root;
    this.included = included;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
