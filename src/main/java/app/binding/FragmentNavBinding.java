package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;

/**
 * Binding of layout/fragment_nav, the FragmentContainerView that NavFragment and
 * MainContainerFragment stack their child fragments in.
 */
public final class FragmentNavBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentNavBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflates fragment_nav; attached to parent only when attachToParent is true, so parent must be
   * non-null then.
   */
  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is the container itself (id container) that child fragments are added to.
   */
  @NonNull
  public static FragmentNavBinding bind(@NonNull View rootView) {
    return new FragmentNavBinding((FragmentContainerView) rootView);
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
