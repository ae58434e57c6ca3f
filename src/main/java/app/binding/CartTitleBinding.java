package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;

/**
 * Binding of layout/layout_cart_title, the header that the space module layouts include as
 * layoutCartTitle: an icon, the title and the arrow shown when the module has more.
 */
public final class CartTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView rightIcon;

  // The same view as icon, under the name some callers read.
  @NonNull
  public final ImageView hotIcon;

  // The same view as rightIcon, under the name some callers read.
  @NonNull
  public final ImageView trailingIcon;

  // The same view as rootView, under the name some callers read.
  @NonNull
  public final LinearLayout readSection;

  public CartTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.rightIcon = rightIcon;
    this.hotIcon = icon;
    this.trailingIcon = rightIcon;
    this.readSection = rootView;
  }

  /**
   * Binds an inflated layout_cart_title. The root must be a LinearLayout.
   */
  @NonNull
  public static CartTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the first view that is missing.
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CartTitleBinding((LinearLayout) rootView, icon, title, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
