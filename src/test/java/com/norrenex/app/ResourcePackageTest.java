package com.norrenex.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.google.android.material.button.MaterialButton;
import com.norrenex.app.ink.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Robolectric runs on the app's manifest and the resource package that aapt makes from res/ and the AARs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePackageTest {

    @Test
    public void appAndLibraryResourcesResolveUnderTheAppTheme() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.norrenex.app.ink", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
        // A Material widget needs the Material theme attributes from the AARs' resources.
        new MaterialButton(new ContextThemeWrapper(app, R.style.AppTheme));
    }
}
