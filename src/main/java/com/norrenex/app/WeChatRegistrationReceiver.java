package com.norrenex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.AppGlobals;

/**
 * Registers the app id each time this broadcast arrives. It does nothing while the application's
 * wxApi is null, and assumes the app context is NorrenexApplication.
 */
public final class WeChatRegistrationReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      IWXAPI iApi = ((NorrenexApplication)AppGlobals.getAppContext()).wxApi;
      if (iApi != null) {
         iApi.registerApp("YOUR_WECHAT_APP_ID");
      }
   }
}
