/*
 * Binds the phone login dialog layout and keeps only its ConstraintLayout root, which is also
 * reachable as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.helpers.AppHelper;

import com.norrenex.app.ink.R;

public final class PhoneLoginDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  // The same view as rootView, under the name some callers read.
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public PhoneLoginDialogBinding(
          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = this.rootView;
  }

  @androidx.annotation.NonNull
  public static PhoneLoginDialogBinding inflate(
          @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflated with no parent, so the result is a detached view that the caller must place itself.
    android.view.View root = inflater.inflate(R.layout.dialog_phone_login, null, false);
    // The container is checked only for presence and then dropped. A missing container throws
    // NullPointerException with its resource name.
    FragmentContainerView container = AppHelper.findViewInChildren(root, R.id.container);
    if (container == null) {
      String missingId = root.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new PhoneLoginDialogBinding((ConstraintLayout) root);
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
