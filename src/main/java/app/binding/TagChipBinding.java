package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

/**
 * Binding of layout/tag_chip, a tappable chip with an optional icon and one line of text (tags
 * of the tag module and topic module, keywords of the search history).
 */
public final class TagChipBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvText;

  public TagChipBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvText = tvText;
  }

  /**
   * Inflates tag_chip without attaching it; the caller adds the root where the chip belongs.
   */
  @NonNull
  public static TagChipBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.tag_chip, null, false);
    int id;
    // id is set before each lookup, so the error names the first view that is missing.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(root, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(root, id);
      if (tvText == null) {
        break missingId;
      }

      return new TagChipBinding((MaterialCardView) root, ivIcon, llContent, tvText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
