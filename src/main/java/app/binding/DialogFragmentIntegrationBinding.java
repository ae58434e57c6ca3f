package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_integration, built by IntegrationDialogFragment. clContainer
 * and ivHandle must be present but are not kept.
 */
public final class DialogFragmentIntegrationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View view;

  // The same view as rv, under the name some callers read.
  @NonNull
  public final RecyclerView recyclerView;

  public DialogFragmentIntegrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rv, @NonNull View view) {
    this.rootView = rootView;
    this.rv = rv;
    this.view = view;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
