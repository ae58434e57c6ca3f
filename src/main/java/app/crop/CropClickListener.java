/*
 * Click handler for the crop screen, where the mode picks the action: mode 0 closes the activity,
 * and any other mode crops the image and delivers it. The cropped bitmap goes to whichever dialog
 * cropFor names, found through the static ActivityHolder fields. That dialog must be registered
 * there before the crop screen opens; otherwise the result is dropped. The activity is finished on
 * every path.
 */
package app.crop;

import android.graphics.Bitmap;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.ActivityCropBinding;
import app.binding.CollectionEditBinding;
import app.binding.EditNoteInfoBinding;

import app.container.CollectionEditDialog;

import app.holder.ActivityHolder;

import app.note.EditNoteInfoDialog;

import app.webreader.ToastUtils;

import com.canhub.cropper.CropImageView;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.crop.CropActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CropClickListener implements View.OnClickListener {
    public final int mode;
    public final CropActivity activity;

    public CropClickListener(CropActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the crop-and-deliver path.
        int index = this.mode;
        CropActivity cropActivity = this.activity;
        switch (index) {
            case 0:
                // 不裁剪，直接关闭
                cropActivity.finish();
                return;
            default:
                // 裁剪后把图片交给发起裁剪的页面
                ActivityCropBinding activityBinding = (ActivityCropBinding) cropActivity.binding;
                Intrinsics.checkNotNull(activityBinding);
                // Reads the crop from the bound view. The result may be null, and each delivery
                // branch below checks for that before using it.
                Bitmap croppedImage = ((CropImageView) activityBinding.cropImageView).getCroppedImage(0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
                CropActivity.CropFor cropFor = cropActivity.cropFor;
                // A null cropFor skips delivery and only finishes the activity; a value other than
                // the two handled ones does the same.
                if (cropFor != null) {
                    if (cropFor != CropActivity.CropFor.ContainerEditFragment) {
                        if (cropFor == CropActivity.CropFor.EditNoteInfoDialogFragment) {
                            EditNoteInfoDialog editNoteInfoDialog = ActivityHolder.editNoteInfoDialog;
                            if (editNoteInfoDialog != null) {
                                if (croppedImage == null) {
                                    ToastUtils.showErrorToast(R.string.crop_fail);
                                } else {
                                    // Note path: the bitmap is set to ARGB_8888 and scaled with
                                    // filtering to a fixed 300 by 300, whatever its crop size. It
                                    // is stored in newImage and shown in the cover image, and the
                                    // cover placeholder text is hidden.
                                    croppedImage.setConfig(Bitmap.Config.ARGB_8888);
                                    editNoteInfoDialog.newImage = Bitmap.createScaledBitmap(croppedImage, 300, 300, true);
                                    ViewBinding noteBinding = editNoteInfoDialog.binding;
                                    Intrinsics.checkNotNull(noteBinding);
                                    ((EditNoteInfoBinding) noteBinding).ivCover.setImageBitmap(editNoteInfoDialog.newImage);
                                    ((EditNoteInfoBinding) noteBinding).cvCover.setVisibility(View.VISIBLE);
                                    ((EditNoteInfoBinding) noteBinding).tvCover.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // Collection path: a failed crop shows a plain message toast instead of
                        // the crop_fail toast used by the note path.
                        CollectionEditDialog collectionEditDialog = ActivityHolder.collectionEditDialog;
                        if (collectionEditDialog != null) {
                            if (croppedImage == null) {
                                ToastUtils.showMessage("不支持的图片！");
                            } else {
                                ViewBinding editBinding = collectionEditDialog.binding;
                                Intrinsics.checkNotNull(editBinding);
                                ((CollectionEditBinding) editBinding).ivCover.setImageBitmap(croppedImage);
                                // Marks the cover as changed and recomputes the accent colour from
                                // the new image; here the bitmap is used at its cropped size, not
                                // rescaled.
                                collectionEditDialog.coverChanged = true;
                                collectionEditDialog.extractAccentColor();
                            }
                        }
                    }
                }
                cropActivity.finish();
                return;
        }
    }
}
