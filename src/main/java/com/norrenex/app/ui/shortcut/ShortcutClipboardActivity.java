/*
 * Handles the clipboard shortcut: it raises HomeActivity's static link-edit flag, starts the
 * splash screen when no HomeActivity instance exists, and finishes itself in every case.
 */
package com.norrenex.app.ui.shortcut;

import android.content.Intent;
import android.os.Bundle;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ShortcutClipboardActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean pending = HomeActivity.linkEditPending;
        HomeActivity.linkEditPending = true;
        if (HomeActivity.instance == null) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        finish();
    }
}
