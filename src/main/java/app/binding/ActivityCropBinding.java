package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

/**
 * Binding of layout/activity_crop, built by the crop activity in app.BaseActivity. clToolbar and
 * cvDone must be present but are not kept.
 */
public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView doneView;

  public ActivityCropBinding(@NonNull ConstraintLayout root, @NonNull CropImageView cropImageView,
      @NonNull ImageView closeView, @NonNull TextView doneView) {
    this.root = root;
    this.cropImageView = cropImageView;
    this.closeView = closeView;
    this.doneView = doneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
