package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Binding of layout/fragment_review, built by ReviewBindingInflater.
 */
public final class ReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clReviewDone;

  @NonNull
  public final CardStackView csv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout llRandomNext;

  @NonNull
  public final LinearLayout llWriteNode;

  @NonNull
  public final TextView tvReviewDesc;

  public ReviewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clReviewDone,
      @NonNull CardStackView csv, @NonNull ImageView ivBack, @NonNull ImageView ivExport,
      @NonNull ImageView ivMenu, @NonNull ImageView ivTopRight, @NonNull LinearLayout llRandomNext,
      @NonNull LinearLayout llWriteNode, @NonNull TextView tvReviewDesc) {
    this.root = root;
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.clReviewDone = clReviewDone;
    this.csv = csv;
    this.ivBack = ivBack;
    this.ivExport = ivExport;
    this.ivMenu = ivMenu;
    this.ivTopRight = ivTopRight;
    this.llRandomNext = llRandomNext;
    this.llWriteNode = llWriteNode;
    this.tvReviewDesc = tvReviewDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
