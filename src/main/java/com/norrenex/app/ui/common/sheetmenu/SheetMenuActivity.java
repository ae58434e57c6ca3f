/*
 * Hosts a sheet menu on a blank view: onCreate applies the saved night-mode choice, then on a
 * fresh start enables edge-to-edge and hands a SheetMenuLauncher to ResultHelper.runOnUi, while a
 * recreated instance closes at once.
 */
package com.norrenex.app.ui.common.sheetmenu;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.navigation2.ResultHelper;

import app.settings.SettingsPrefs;

import app.sheetmenu.SheetMenuFragment;
import app.sheetmenu.SheetMenuLauncher;

public final class SheetMenuActivity extends AppCompatActivity {
    public static SheetMenuFragment activeBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        boolean isNightModeFollowSystem = SettingsPrefs.isNightModeFollowSystem();
        // AppCompatDelegate reads -1, 2 and 1 as follow-system, night and day modes, and they are
        // set before super.onCreate so the first inflation already uses them.
        AppCompatDelegate.setDefaultNightMode(isNightModeFollowSystem ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
        super.onCreate(bundle);
        setContentView(new View(this));
        if (bundle != null) {
            finish();
            return;
        }
        EdgeToEdge.enable(this);
        ResultHelper.runOnUi(this, new SheetMenuLauncher(this, 0));
    }

    @Override
    public final void onDestroy() {
        // Cleared so the static field holds no fragment once this activity is gone.
        activeBinding = null;
        super.onDestroy();
    }
}
