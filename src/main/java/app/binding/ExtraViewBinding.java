package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the extra view of the container detail, created lazily by ContainerDetailFragment.
 */
public final class ExtraViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ExtraViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
