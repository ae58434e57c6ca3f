package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;

/**
 * Binding of layout/item_annotation_compact, the one-line annotation row of the compact list.
 */
public final class ItemAnnotationCompactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  // tvTitle, the note's title.
  @NonNull
  public final TextView displayName;

  // tvDate, the update date.
  @NonNull
  public final TextView previewText;

  // tvCount, the number of annotations.
  @NonNull
  public final TextView size;

  // vDivider, the line under the row.
  @NonNull
  public final View divider;

  public ItemAnnotationCompactBinding(@NonNull ConstraintLayout root,
      @NonNull TextView displayName, @NonNull TextView previewText, @NonNull TextView size,
      @NonNull View divider) {
    this.root = root;
    this.displayName = displayName;
    this.previewText = previewText;
    this.size = size;
    this.divider = divider;
  }

  /**
   * Looks up the row's views; the first missing one is named in the exception. The root must be
   * a ConstraintLayout.
   */
  @NonNull
  public static ItemAnnotationCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      return new ItemAnnotationCompactBinding((ConstraintLayout) rootView, tvTitle, tvDate,
          tvCount, vDivider);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
