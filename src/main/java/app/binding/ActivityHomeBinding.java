package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.SplitLayout;

/**
 * Binding of layout/activity_home, built by HomeBindingInflater.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNavContainer;

  @NonNull
  public final FrameLayout flRightSide;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout llNavbar;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final SplitLayout slHorizontal;

  public ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNavContainer,
      @NonNull FrameLayout flRightSide, @NonNull ImageView ivAdd, @NonNull FrameLayout llNavbar,
      @NonNull LinearLayout llTabContainer, @NonNull SplitLayout slHorizontal) {
    this.rootView = rootView;
    this.flNavContainer = flNavContainer;
    this.flRightSide = flRightSide;
    this.ivAdd = ivAdd;
    this.llNavbar = llNavbar;
    this.llTabContainer = llTabContainer;
    this.slHorizontal = slHorizontal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
