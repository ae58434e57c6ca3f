package app.shortcut;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the launcher shortcuts' activities. Such an activity shows nothing of its own: it runs
 * its shortcut once and finishes.
 */
public abstract class ActivityHolder extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has already run its shortcut.
        if (savedInstanceState == null) {
            handleShortcut();
        }
        finish();
    }

    /** Does what the shortcut is for, for example opening a screen of the home activity. */
    public abstract void handleShortcut();
}
