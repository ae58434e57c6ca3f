package com.norrenex.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.norrenex.app.ui.crop.CropActivity;

import app.adapter.SelectedPicAdapter;
import app.container.CollectionEditDialog;
/* Library internals (CanHub cropper), left out of the build: the served library holds them; the app never uses these imports (kind 5).
import dispatch.ResultHolder;
import holder.ApiHolder;
*/
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.navigation2.Navigator;
import app.note.EditNoteInfoDialog;
import app.note2.IdeaEditorSheet;
import app.note2.NoteEditFragment;
import permission.CallbackHolder;
import app.search.SearchDialogActionListener;
import app.webreader.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One callback serves several activity-result launchers. kind decides both the cast applied to
 * target and the type expected for result, so each launcher must pair a kind with the matching
 * target and result contract.
 */
public final class ResultDispatcher implements ActivityResultCallback {
   public final int kind;
   public final Object target;

   public ResultDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.kind) {
         // Kind 0 receives the Boolean of a permission request. Only a denial shows a dialog, and
         // its positive button passes the activity to SearchDialogActionListener(1, ...).
         case 0: {
            HomeActivity activity = (HomeActivity)this.target;
            Boolean granted = (Boolean)result;
            if (!granted) {
               new AlertDialog.Builder(activity).setTitle("权限未授予").setMessage("您拒绝了通知权限，可以在设置中手动启用").setPositiveButton("去设置", new SearchDialogActionListener(1, activity)).setNegativeButton("取消", null).show();
            }

            return;
         }
         // Kinds 1 and 2 take one picked Uri and differ only in the CropFor value, which tells the
         // crop screen where its result belongs. A null Uri or a dialog with no context shows the
         // "nothing picked" toast.
         case 1: {
            CollectionEditDialog dialog = (CollectionEditDialog)this.target;
            Uri uri = (Uri)result;
            if (uri != null && dialog.getContext() != null) {
               Context context = dialog.getContext();
               if (context == null) {
                  ToastUtils.showErrorMessage("没有选择任何图片");
               } else {
                  Navigator.startCrop(context, uri, CropActivity.CropFor.ContainerEditFragment);
               }
            } else {
               ToastUtils.showMessage("没有选择任何图片");
            }

            return;
         }
         case 2: {
            EditNoteInfoDialog dialog = (EditNoteInfoDialog)this.target;
            Uri uri = (Uri)result;
            if (uri != null && dialog.getContext() != null) {
               Context context = dialog.getContext();
               if (context == null) {
                  ToastUtils.showErrorMessage("没有选择任何图片");
               } else {
                  Navigator.startCrop(context, uri, CropActivity.CropFor.EditNoteInfoDialogFragment);
               }
            } else {
               ToastUtils.showMessage("没有选择任何图片");
            }

            return;
         }
         // Kinds 3 and 4 take a multi-pick list. A null or empty list only toasts. Otherwise each
         // Uri is added to the adapter as its string form, in pick order.
         case 3: {
            NoteEditFragment fragment = (NoteEditFragment)this.target;
            List uris = (List)result;
            if (uris != null && !uris.isEmpty()) {
               SelectedPicAdapter picAdapter = fragment.getPicAdapter();
               // collectionSizeOrDefault returns the list's size here, so paths is presized to
               // uris. The 10 applies only to iterables without a size.
               ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));

               for(Object item : uris) {
                  String path = ((Uri)item).toString();
                  Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                  paths.add(path);
               }

               picAdapter.addItems(paths);
            } else {
               ToastUtils.showMessage("没有选择任何图片");
            }

            return;
         }
         case 4: {
            IdeaEditorSheet sheet = (IdeaEditorSheet)this.target;
            List uris = (List)result;
            if (uris != null && !uris.isEmpty()) {
               SelectedPicAdapter picAdapter = sheet.getPicAdapter();
               ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));

               for(Object item : uris) {
                  String path = ((Uri)item).toString();
                  Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                  paths.add(path);
               }

               picAdapter.addItems(paths);
            } else {
               ToastUtils.showMessage("没有选择任何图片");
            }

            return;
         }
         /* Library internals (CanHub cropper, CropImageActivity), left out of the build: the served library holds them; the app never uses this kind.
         case 5: {
            ResultHolder resultHolder = (ResultHolder)this.target;
            ActivityResult activityResult = (ActivityResult)result;
            CropImageActivity activity = (CropImageActivity)((ApiHolder)resultHolder.holder).owner;
            // -1 is Activity.RESULT_OK. A Uri in the result Intent wins, and fallbackUri is used
            // only when the Intent carries none. With neither, or a non-OK result, activity.j()
            // runs.
            if (activityResult.getResultCode() == -1) {
               Intent data = activityResult.getData();
               Uri uri = data != null ? data.getData() : null;
               if (uri == null) {
                  uri = (Uri)resultHolder.fallbackUri;
               }

               if (uri == null) {
                  activity.j();
               } else {
                  activity.a = uri;
                  // If this view is null, uri is still stored but no load starts.
                  CropImageView cropImageView = activity.c;
                  if (cropImageView != null) {
                     cropImageView.setImageUriAsync(uri);
                  }
               }
            } else {
               activity.j();
            }

            return;
         }
*/
         default: {
            CallbackHolder callbackHolder = (CallbackHolder)this.target;
            Map results = (Map)result;
            // Every pending callback gets the same results map and is removed right after it runs,
            // so each fires at most once. Removing through the iterator keeps the loop from
            // throwing ConcurrentModificationException.
            Iterator iterator = callbackHolder.pendingCallbacks.iterator();

            while (iterator.hasNext()) {
               ((ActivityResultCallback)iterator.next()).onActivityResult(results);
               iterator.remove();
            }

            return;
         }
      }
   }
}
