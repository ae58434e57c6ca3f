/*
 * Dialog button handler that opens EditContentActivity from the home activity. It passes the link
 * text captured at construction and a null container info.
 */
package com.norrenex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.norrenex.app.ui.edit_content.EditContentActivity;

import app.navigation2.IntentExtras;

public final class EditContentClickListener implements DialogInterface.OnClickListener {
   public final HomeActivity activity;
   public final String linkText;

   public EditContentClickListener(HomeActivity activity, String linkText) {
      this.activity = activity;
      this.linkText = linkText;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The which argument is not read, so any button wired to this listener opens the editor.
      Context context = this.activity;
      Intent intent = new Intent(context, EditContentActivity.class);
      intent.putExtra("inputLinkText", this.linkText);
      IntentExtras.putExtraObject(intent, "inputContainerInfo", null);
      context.startActivity(intent);
   }
}
