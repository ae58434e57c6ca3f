/*
 * Runs process-wide startup once when the app starts. It stores the application context in
 * AppGlobals, registers an activity lifecycle handler and gives the full-screen image viewer its
 * loader. It pre-initializes Umeng only when a saved user session exists, writes default settings
 * on the first launch, queues background work, and shows a toast outside the production
 * environment.
 */
package com.norrenex.app;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatDelegate;

import app.account.login.UserSession;
import app.actions.AudioPlayerViewModel;
import app.AppGlobals;
import app.archive.callbacks.DependencyProvider;
import config.ConfigDefaults;
import drawables.ContextHelper;
import app.navigation2.ResultHelper;
import app.prefs.PreferenceWrapper;
import app.settings.SettingsPrefs;

import camera.config.ViewerImageLoader;
import com.flyjingfish.openimagelib.OpenImageConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.commonsdk.UMConfigure;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class NorrenexApplication extends Application {
    public static final int INITIAL_STATE = 0;
    public AudioPlayerViewModel audioPlayerViewModel;
    public int counter;
    public boolean changingConfigurations;
    public IWXAPI wxApi;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Initialize the application context
        Context context = AppGlobals.appContext;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The global context is set before the lifecycle handler and the getAppContext call below
        // can read it.
        AppGlobals.appContext = applicationContext;

        // Register lifecycle callbacks
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));

        // The cast throws ClassCastException unless the global context is this application class.
        NorrenexApplication applicationContext2 = (NorrenexApplication) AppGlobals.getAppContext();
        new LinkedHashSet();

        // The full-screen image viewer loads its pictures through the app's own loader
        OpenImageConfig.getInstance().setBigImageHelper(new ViewerImageLoader(0));

        // Pre-initialize Umeng SDK when a session is present
        if (UserSession.loadState() != null) {
            ContextHelper.logDebug(this, "login init UMMMMMMMM!");
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "NL Internal");
        }

        // Apply default settings on first launch
        PreferenceWrapper preferences = SettingsPrefs.prefs;
        // The flag reads false on a fresh install or after the app data is cleared, so this block
        // runs once and sets the flag first.
        if (!preferences.getPrefs().getBoolean("SettingsInit", false)) {
            preferences.putBoolean("SettingsInit", true);

            int defaultValue = ConfigDefaults.DEFAULT_VALUE;
            preferences.putBoolean("volumeControlPaging", true);

            // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM and 1 is MODE_NIGHT_NO, which
            // forces light mode.
            AppCompatDelegate.setDefaultNightMode(SettingsPrefs.isNightModeFollowSystem() ? -1 : 1);
        }

        // Hands DependencyProvider(6) to ResultHelper, which runs it in the background without
        // blocking onCreate.
        ResultHelper.runInBackground(new DependencyProvider(6));

        if (!AppGlobals.isProductEnv()) {
            Toast.makeText(this, "测试环境：模拟器==false", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
