package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_favorite_via_phone, built by FavoriteViaPhoneFragment. ivCover,
 * ivHandle, textView4, tvGo and tvTitle must be present but are not kept.
 */
public final class FavoriteViaPhoneBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvGo;

  @NonNull
  public final View view;

  public FavoriteViaPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cvGo,
      @NonNull View view) {
    this.rootView = rootView;
    this.cvGo = cvGo;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
