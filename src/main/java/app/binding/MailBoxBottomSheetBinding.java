package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the mail box sheet (app.mailbox.MailBoxBottomSheet): the address input is confirmed with
 * confirmButton, and titleText shows the picked container.
 */
public final class MailBoxBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView titleText;

  public MailBoxBottomSheetBinding(@NonNull CoordinatorLayout root, @NonNull TextView confirmButton,
      @NonNull TextView titleText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
