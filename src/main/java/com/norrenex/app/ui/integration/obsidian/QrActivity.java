package com.norrenex.app.ui.integration.obsidian;

import android.content.Intent;
import android.view.View;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.zxing.BarcodeCameraScanActivity;

import app.holder.ActivityHolder;
import app.ui.siyuan.ObsidianLoginTask;
import app.ui.siyuan.SyncToSiyuanDialogFragment;
import integration.IntegrationDialogFragment;
import integration.IntegrationLoginTask;
import kotlin.Unit;
import obsidian.ObsidianLoginAction;
import obsidian.ObsidianSyncDialogFragment;

/**
 * Scans the QR code that Obsidian or Siyuan shows to link the account. The scanned text is the
 * login token; it goes to the screen that opened the scan: the integration list when the extra
 * "isLogin" is true, otherwise the sync dialog of the "platform" extra. The screen closes after
 * the first code it reads.
 */
public final class QrActivity extends BarcodeCameraScanActivity {
    public boolean isLogin;
    public String platform;

    @Override
    public final void initUI() {
        Intent intent = getIntent();
        this.isLogin = intent.getBooleanExtra("isLogin", false);
        this.platform = intent.getStringExtra("platform");
        super.initUI();
    }

    @Override
    public final void initCameraScan(CameraScan cameraScan) {
        super.initCameraScan(cameraScan);
        // One code is enough: analysing stops after the first result
        cameraScan.setAutoStopAnalyze(true);
    }

    @Override
    public final void onScanResultCallback(AnalyzeResult result) {
        String token = ((Result) result.getResult()).getText();
        String platform = this.platform;
        if (token != null && platform != null) {
            if (this.isLogin) {
                IntegrationDialogFragment dialog = ActivityHolder.integrationDialog;
                if (dialog != null) {
                    // The first stage hands its second and third arguments to the login stage
                    // swapped, so the token goes second and the platform third.
                    new IntegrationLoginTask(dialog, token, platform).invoke();
                }
            } else if (platform.equals("OBSIDIAN")) {
                ObsidianSyncDialogFragment dialog = ActivityHolder.obsidianDialog;
                if (dialog != null) {
                    new ObsidianLoginAction(dialog, token, 0).invoke();
                }
            } else if (platform.equals("SIYUAN")) {
                SyncToSiyuanDialogFragment dialog = SyncToSiyuanDialogFragment.instance;
                if (dialog != null) {
                    new ObsidianLoginTask(dialog, token, 0).invoke();
                }
            }
        }
        finish();
    }

    // A click on the screen's close view leaves without a result
    public static Object onViewClick(QrActivity activity, View view) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
