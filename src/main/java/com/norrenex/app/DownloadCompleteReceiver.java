/*
 * Reacts to a download-finished broadcast for one tracked download id. It looks up that download's
 * row in DownloadManager, and on success opens the downloaded file as an Android package through a
 * VIEW intent; on any other status it shows a failure toast.
 */
package com.norrenex.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.norrenex.app.ink.R;

import app.webreader.ToastUtils;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
   public final long downloadId;
   public final DownloadManager downloadManager;

   public DownloadCompleteReceiver(long downloadId, DownloadManager downloadManager, HomeActivity activity) {
      this.downloadId = downloadId;
      this.downloadManager = downloadManager;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Long receivedId;
      if (intent != null) {
         // A broadcast without the id extra yields -1, so the comparison below fails unless
         // downloadId is also -1.
         receivedId = intent.getLongExtra("extra_download_id", -1L);
      } else {
         receivedId = null;
      }

      // Every finished download sends this broadcast, but only the id this receiver was built with
      // is handled.
      if (receivedId != null && receivedId.longValue() == this.downloadId) {
         Cursor cursor = this.downloadManager.query(new DownloadManager.Query().setFilterById(receivedId));
         if (cursor != null && cursor.moveToFirst()) {
            // 8 is DownloadManager.STATUS_SUCCESSFUL
            if (cursor.getInt(cursor.getColumnIndex("status")) == 8) {
               String localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
               if (localUri != null) {
                  Uri uri = Uri.parse(localUri);
                  Intent install = new Intent("android.intent.action.VIEW");
                  install.setDataAndType(uri, "application/vnd.android.package-archive");
                  // NEW_TASK is needed because a receiver's context is not an activity, and the
                  // read grant lets the receiving app open the content URI.
                  install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  if (context != null) {
                     context.startActivity(install);
                  }
               }
            } else {
               // Reached for any status other than 8.
               ToastUtils.showToastResource(R.string.download_fail_tips, -1);
            }

         }

         // The cursor is closed whether or not a row was found.
         if (cursor != null) {
            cursor.close();
         }
      }
   }
}
