/*
 * Shows the share screen edge to edge with transparent system bars and turns finishing into a 300
 * ms fade-out of the main container. finish only starts the animation, whose end action is a
 * TaskRunner given this activity; the base finish is reached through superFinish.
 */
package com.norrenex.app.ui.share;

import android.os.Bundle;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentContainerView;

import app.dispatch.TaskRunner;

import com.norrenex.app.ink.R;

import androidx.appcompat.app.AppCompatActivity;

public final class ShareActivity extends AppCompatActivity {
    public boolean finishing;

    // Runs the real finish once the fade-out has ended.
    public static void finishNow(ShareActivity activity) {
        activity.superFinish();
    }

    @Override
    public final void finish() {
        // The flag makes further finish calls during the fade do nothing, so only one animation
        // starts.
        if (!this.finishing) {
            this.finishing = true;
            ((FragmentContainerView) findViewById(R.id.main)).animate().alpha(0.0f).setDuration(300L).withEndAction(new TaskRunner(12, this)).start();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarContrastEnforced(false);
            window.setNavigationBarColor(0);
            window.setStatusBarColor(0);
        }
    }

    private void superFinish() {
        super.finish();
    }
}
