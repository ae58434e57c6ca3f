/*
 * Checks the settings area end to end under Robolectric, from the settings screen to the two
 * broadcast receivers. Each test gets a fresh J1Ui with the stored session cleared, signs in where
 * it needs to, opens settings and drives views by id. It checks view state, AppCompat's default
 * night mode, the settings stored on the test backend, and the shadow state Robolectric keeps for
 * web views, downloads and registered receivers. After each test every driven activity is closed
 * and ThrottleUtils' two static timestamps go back to 0. The helpers at the end read a view's
 * drawable resource id, tap a notification control and wait for its save and reload, and fetch the
 * user's settings from the backend.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import app.account.login.UserSession;
import app.actions.UiActionHandler;
import app.image.BitmapParams;
import app.image.BitmapRequest;
import app.settings2.SettingsNotificationActivity;
import app.upload.CosUploader;
import app.webreader.ThrottleUtils;

import com.google.gson.JsonObject;
import com.norrenex.app.AppDriver;
import com.norrenex.app.DownloadCompleteReceiver;
import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.base.ui.LoadingActivity;
import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.home.data.VersionUpdateData;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.cos.UploadTokenBean;
import com.norrenex.app.settings.notification.SettingsNotificationFragment;
import com.norrenex.app.ui.dev.DevActivity;

import drawables.ContextHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import top.defaults.view.PickerView;

/**
 * Settings and what hangs off them: the settings screen, night mode, notifications and review push,
 * the dev screen, feedback, image upload, and the app's two broadcast receivers.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    J1Ui ui;

    @Before
    public void signedOut() {
        // A new J1Ui per test; clearing the session means a plain launch shows the sign-in screen,
        // which the receiver test below relies on.
        ui = J1Ui.start();
        UserSession.clearSession();
    }

    @After
    public void close() {
        AppDriver.closeAll();
        // The chained assignment sets both static timestamps to 0, so timing from one test does
        // not reach the next.
        ThrottleUtils.lastShowTime = ThrottleUtils.lastTapTime = 0;
    }

    @Test
    public void settingsScreenShowsTheVersionAndSignsOut() {
        Activity home = ui.signIn("13910020001");
        ui.openSettings(home);
        assertEquals("版本 1.0", J1Ui.text(home, "tvVersionCode"));
        ui.click(home, "clLogout");
        ui.waitFor("the sign-in screen", () -> ui.d.top() instanceof LoginActivity);
        // After logout no session state is stored at all.
        assertNull(UserSession.loadState());
    }

    @Test
    public void nightModeSetsAppCompatsMode() {
        Activity home = ui.signIn("13910020002");
        ui.openSettings(home);
        ui.click(home, "tvNightMode");
        // Opening night mode shows the follow-system toggle on and hides the explicit light/dark
        // card.
        assertEquals(R.drawable.toggle_on_28, drawable(home, "ivFollowSystem"));
        assertNull(J1Ui.find(home, "mcvNightMode"));
        // Turning follow-system off sets AppCompat to MODE_NIGHT_NO before any explicit choice.
        ui.click(home, "llFollowSystem");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        ui.click(home, "llNightMode");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The home screen is recreated in night colours and comes back on the night mode screen.
        Activity night = ui.d.top();
        assertTrue(home.isDestroyed() && night != home);
        assertTrue((night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        // The message string only names the top screen and each started activity with its
        // finishing flag, to help read a failure.
        assertNotNull(com.norrenex.app.AppDriver.screen(night) + ui.d.started.stream().map(c -> c.get() + ":" + c.get().isFinishing()).collect(java.util.stream.Collectors.joining(",")), J1Ui.find(night, "ivNightMode"));
        assertNull(J1Ui.find(night, "ivNormalMode"));
        ui.click(night, "llFollowSystem");
        // Following the system again sets FOLLOW_SYSTEM and hides the explicit card.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertNull(J1Ui.find(ui.d.top(), "mcvNightMode"));
    }

    @Test
    public void notificationsAndReviewPushAreSavedThroughTheBackend() {
        Activity home = ui.signIn("13910020003");
        ui.openSettings(home);
        // The row shows its word, and a tap on it opens the notification settings.
        assertNotNull(J2Steps.text(J1Ui.find(home, "clNotification"), "通知"));
        ui.click(home, "clNotification");
        Activity screen = ui.d.top();
        assertEquals(SettingsNotificationActivity.class, screen.getClass());
        // The stand-in's settings: review push off, collect push on, at 9:00.
        ui.waitFor("the saved settings", () -> drawable(screen, "ivReview") == R.drawable.toggle_off_28
                && "开启后，每天 9:00 会收到回顾提醒，点击设置提醒时间".equals(J1Ui.text(screen, "tvReviewDesc")));
        // Review push starts off, so this tap turns it on, both in the backend and on the toggle.
        saved(screen, "ivReview", "review push saved", () -> settings().get("enableReviewPush").getAsBoolean() && drawable(screen, "ivReview") == R.drawable.toggle_on_28);
        // Collect push starts on, so this tap turns it off.
        saved(screen, "ivCollect", "collect push saved", () -> !settings().get("enableCollectPush").getAsBoolean() && drawable(screen, "ivCollect") == R.drawable.toggle_off_28);
        // With review push on, its row opens the time picker.
        ui.click(screen, "clReview");
        // The picker only opens because review push is on now.
        assertEquals(View.VISIBLE, J1Ui.find(screen, "flPickerBg").getVisibility());
        ((PickerView) J1Ui.find(screen, "pv1")).setSelectedItemPosition(21);
        saved(screen, "tvPickTimeDone", "the review hour", () -> settings().get("reviewPushHour").getAsInt() == 21
                && "开启后，每天 21:00 会收到回顾提醒，点击设置提醒时间".equals(J1Ui.text(screen, "tvReviewDesc")));
        // A later switch sends the picked hour back, not the one the screen opened with.
        saved(screen, "ivReview", "review push off", () -> !settings().get("enableReviewPush").getAsBoolean());
        // Turning review push off kept the hour the user picked rather than the 9 the screen
        // opened with.
        assertEquals(21, settings().get("reviewPushHour").getAsInt());
    }

    /** A background cache file cut short, as when the process dies while writing it, is made again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDamagedBackgroundCacheIsMadeAgain() throws Exception {
        // Native graphics mode and AppDriver.graphics() are needed so BitmapFactory decodes real
        // image data here.
        AppDriver.graphics();
        Activity home = ui.signIn("13910020010");
        ui.openSettings(home);
        ui.click(home, "clNotification");
        Activity first = ui.d.top();
        // The file must exist and also decode, so a half-written file does not pass.
        J2Steps.waitFor(ui.d, "the cached background", () -> background(first) != null && BitmapFactory.decodeFile(background(first).getPath()) != null);
        File cache = background(first);
        // Three bytes replace the image, leaving a file with the right name that no longer
        // decodes.
        Files.write(cache.toPath(), new byte[] {1, 2, 3});
        first.finish();
        ui.click(home, "clNotification");
        assertTrue(ui.d.top() instanceof SettingsNotificationActivity);
        // cache is the same path as before, so this checks that the file was rewritten in place.
        J2Steps.waitFor(ui.d, "the background made again", () -> BitmapFactory.decodeFile(cache.getPath()) != null);
    }

    static File background(Activity screen) {
        // listFiles returns null when the directory cannot be read, and gives no order, so with
        // several matches any one may come back.
        File[] files = screen.getCacheDir().listFiles((dir, name) -> name.startsWith("settings-notification-"));
        return files == null || files.length == 0 ? null : files[0];
    }

    @Test
    public void twentyTapsOnTheVersionOpenTheDevScreen() {
        Activity home = ui.signIn("13910020004");
        ui.openSettings(home);
        View version = J1Ui.find(home, "tvVersionCode");
        for (int i = 0; i < 20; i++) {
            // performClick runs the click handler directly, so all twenty taps happen with no time
            // passing between them.
            version.performClick();
        }
        ui.waitFor("the dev screen", () -> ui.d.top() instanceof DevActivity);
        Activity dev = ui.d.top();
        ui.click(dev, "btnCopyUserToken");
        String token = ((ClipboardManager) dev.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(UserSession.loadState().getToken(), token);
        // The copied token must be live: the backend's user info for it returns this account's
        // phone.
        assertEquals("13910020004", J1Ui.backend("api/user/info", token).getAsJsonObject("data").get("phone").getAsString());
        String before = J1Ui.text(dev, "btnLoadingTime");
        ui.click(dev, "btnLoadingTime");
        assertFalse(before.equals(J1Ui.text(dev, "btnLoadingTime")));
        // One tap changes the button's label to the 1000 ms minimum display time.
        assertEquals("Loading最短展示1000MS", J1Ui.text(dev, "btnLoadingTime"));
        // The overlay that the values tune: hidden at once, it still stays 1000 ms from its showing.
        long shown = SystemClock.uptimeMillis();
        ContextHelper.showLoading(dev);
        ContextHelper.hideLoading(dev);
        ui.pump();
        Activity overlay = LoadingActivity.instance;
        // Advances the main looper to 990 ms after the show: the overlay must still be up although
        // it was hidden at once.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown + 990 - SystemClock.uptimeMillis()));
        assertFalse(overlay.isFinishing());
        // 20 ms more reaches 1010 ms, past the 1000 ms minimum, so the overlay is finishing.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(overlay.isFinishing());
        // With Loading延迟 400 ms, one hidden after 300 ms never shows.
        for (int i = 0; i < 4; i++) {
            // The delay is set only by tapping its button, so the tap count decides the value.
            ui.click(dev, "btnLoadingDelay");
        }
        ContextHelper.showLoading(dev);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ContextHelper.hideLoading(dev);
        // 300 ms is under the delay, so the hide comes first; the extra 1000 ms lets any pending
        // show run before the null check.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ui.pump();
        assertNull(LoadingActivity.instance);
    }

    @Test
    public void thePrivacyRowOpensThePrivacyPolicy() {
        Activity home = ui.signIn("13910020008");
        ui.openSettings(home);
        // Only the privacy row is shown; the agreement text is absent from the settings screen.
        assertNull(J2Steps.text(home.getWindow().getDecorView(), "用户协议"));
        J2Steps.tap(home.getWindow().getDecorView(), "隐私政策");
        ui.pump();
        assertEquals("隐私政策", J1Ui.text(ui.d.top(), "tvTitle"));
    }

    @Test
    public void feedbackOpensTheCommunityPage() {
        Activity home = ui.signIn("13910020005");
        ui.openSettings(home);
        ui.click(home, "tvCommunity");
        Activity web = ui.d.top();
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("用户社区", J1Ui.text(web, "tvTitle"));
        // Robolectric's WebView shadow records the last URL the page asked to load.
        assertEquals("https://feedback.appmaker.example", Shadows.shadowOf((WebView) J1Ui.find(web, "webView")).getLastLoadedUrl());
    }

    @Test
    public void imageUploadPutsTheJpegWhereTheUploadTokenSays() throws Exception {
        ui.signIn("13910020006");
        // A 16x16 solid red bitmap keeps the upload small and its JPEG bytes the same each time.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The success callback stores the token and the failure callback the error, so the wait
        // ends either way and the next message shows the error.
        CosUploader.upload(new BitmapRequest(bitmap, BitmapParams.NoteImage, (result, token) -> {
            outcome.set(token);
            return Unit.INSTANCE;
        }, error -> {
            outcome.set(error);
            return Unit.INSTANCE;
        }));
        ui.waitFor("the upload", () -> outcome.get() != null);
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof UploadTokenBean);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compressing the same bitmap as JPEG at quality 95 and comparing bytes checks both the
        // format and the quality the uploader used.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        // The token's path is fetched as a URL, so this reads back exactly what was stored there.
        try (InputStream in = new URL(((UploadTokenBean) outcome.get()).getPath()).openStream()) {
            assertArrayEquals(jpeg.toByteArray(), in.readAllBytes());
        }
    }

    @Test
    public void weChatRegistrationReceiverRegistersOnceWeChatIsSetUp() {
        // With the session cleared, following the launch leads to the sign-in screen.
        Activity login = ui.d.follow(ui.d.launch());
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        login.sendBroadcast(refresh);
        ui.d.idle();
        // Before the API is set up, the broadcast produces no log under the SDK's tag.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").isEmpty());
        // The WeChat button sets up WeChat's API; from then on the broadcast registers the app id again.
        ui.click(login, "login_checkbox");
        ui.click(login, "login_wechat");
        assertNotNull(((NorrenexApplication) RuntimeEnvironment.getApplication()).wxApi);
        // Clearing the logs means only the second broadcast's lines are checked.
        ShadowLog.clear();
        login.sendBroadcast(refresh);
        ui.d.idle();
        // A register-app-failed line shows registration was attempted, which is all this check
        // needs.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("register app failed")));
    }

    @Test
    public void downloadReceiverOpensTheDownloadedUpdateOrSaysItFailed() {
        Activity home = ui.signIn("13910020007");
        // The app's update download (the part that registers the receiver); nothing in the app offers it yet.
        new UiActionHandler(home, 3, new VersionUpdateData(J1Ui.backendUrl() + "client/norrenex.apk")).invoke(null);
        // The receiver is found among the application's registered receivers in Robolectric's
        // shadow, since the app keeps no other handle to it.
        DownloadCompleteReceiver receiver = (DownloadCompleteReceiver) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .map(w -> w.broadcastReceiver).filter(r -> r instanceof DownloadCompleteReceiver).findFirst().get();
        // downloadId links the receiver to the request the download manager shadow recorded.
        DownloadManager.Request request = Shadows.shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(receiver.downloadId);
        assertEquals(Uri.parse(J1Ui.backendUrl() + "client/norrenex.apk"), Shadows.shadowOf(request).getUri());
        // The same completion intent is sent twice, first with a failed status and then with a
        // successful one.
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, receiver.downloadId);

        Shadows.shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        home.sendBroadcast(done);
        ui.d.idle();
        assertEquals("下载失败，请稍后重试", J1Ui.toast());

        Uri apk = Uri.fromFile(new File(home.getCacheDir(), "norrenex.apk"));
        // With a destination and a success status, the receiver must start an install view of that
        // file.
        request.setDestinationUri(apk);
        Shadows.shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        home.sendBroadcast(done);
        ui.d.idle();
        Intent install = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(apk, install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    static int drawable(Activity a, String id) {
        ImageView view = J1Ui.find(a, id);
        // The shadow returns the resource id the drawable was created from, so toggles are
        // compared by R.drawable id rather than by image.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Taps the view and waits for what it saved and for the screen's reload that the save ends in
     * (new settings): a reload still on its way would undo the next step.
     */
    void saved(Activity screen, String id, String what, java.util.function.BooleanSupplier done) {
        SettingsNotificationFragment page = (SettingsNotificationFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
        // The settings object is kept by reference: the wait compares identity, so only a reload
        // that replaced it ends the wait.
        Object before = page.settings;
        ui.click(screen, id);
        ui.waitFor(what, () -> done.getAsBoolean() && page.settings != before);
    }

    static JsonObject settings() {
        // Reads the current user's settings from the backend with the stored token and returns the
        // data object.
        return J1Ui.backend("api/user/settings", UserSession.loadState().getToken()).getAsJsonObject("data");
    }
}
