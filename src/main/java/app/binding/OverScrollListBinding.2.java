package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;

public final class OverScrollListBinding implements e5.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding included;

  @NonNull
  public final OverScrollHorizontalRecyclerView recyclerView;

  public OverScrollListBinding(@NonNull LinearLayout rootView, @NonNull CartTitleBinding included,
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
