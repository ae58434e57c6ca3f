/*
 * Holds the views of the monthly curation module: a LinearLayout root, a CartTitleBinding include
 * kept as cartTitle, an OverScrollIndicatorView and an OverScrollHorizontalRecyclerView. The
 * constructor takes four views and fills five fields, deriving progressBar from osivTrigger. All
 * fields are public final and fixed once built.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

/**
 * Binding of layout/fragment_monthly_curation_module, built by MonthlyCurationModuleInflater.
 * cartTitle is the included layoutCartTitle.
 */
public final class FragmentMonthlyCurationModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CartTitleBinding cartTitle;

  @NonNull
  public final OverScrollIndicatorView osivTrigger;

  @NonNull
  public final OverScrollHorizontalRecyclerView rvContent;

  // The same view as osivTrigger, under the name some callers read.
  @NonNull
  public final OverScrollIndicatorView progressBar;

  /**
   * Stores arguments with no null checks. progressBar is assigned from osivTrigger rather than
   * passed in, so both fields always name the same indicator view.
   */
  public FragmentMonthlyCurationModuleBinding(@NonNull LinearLayout root,
      @NonNull CartTitleBinding cartTitle, @NonNull OverScrollIndicatorView osivTrigger,
      @NonNull OverScrollHorizontalRecyclerView rvContent) {
    this.root = root;
    this.cartTitle = cartTitle;
    this.osivTrigger = osivTrigger;
    this.rvContent = rvContent;
    this.progressBar = osivTrigger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
