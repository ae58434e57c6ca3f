/*
 * Robolectric tests of device-facing features: integration binding sheets, scanning a QR code, the
 * 2×2 home-screen widgets, cropping a cover image, and audio playback through a media session. A
 * fresh K6Steps drives each test after the session is cleared, and all activities are closed
 * afterwards. The QR scan gets no camera here: qrFrame builds a YUV frame and analyze passes it
 * straight to the scanner's analyzer, using fake to build the CameraX interfaces. The shadow
 * classes supply what the system does on a device: Speaker advances playback at the track's sample
 * rate, and SessionPublisher forwards each published metadata to every controller that
 * SessionMetadata has recorded.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioTrack;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.login.UserSession;
import app.api.NoteApi;
import app.api.SubApi;
import app.actions.AudioInfoCache;
import app.actions.MediaBrowserConnection;
import app.audio.AudioPlayerSheet;
import app.note.EditNoteInfoDialog;
import app.notion.SyncToNotionDialog;
import app.note.action.ReaderFragment;
import app.api.NotionApi;
import app.sync.SyncToFlomoDialog;
import app.ui.siyuan.SyncToSiyuanDialogFragment;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.norrenex.app.AppDriver;
import com.norrenex.app.base.medai.MediaSessionService;
import com.norrenex.app.ui.integration.obsidian.QrActivity;

import com.canhub.cropper.CropImageView;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.home.data.BrowseItemVO;
import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.integration.IntegrationBean;
import com.norrenex.app.ui.crop.CropActivity;
import com.norrenex.app.model.sub.SubRequestBean;
import com.norrenex.app.ui.widget.NlWidget22RandomProvider;
import com.norrenex.app.ui.widget.NlWidget22RecentProvider;
import com.norrenex.app.ui.widget.NlWidget22SubProvider;

import integration.IntegrationDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import obsidian.ObsidianSyncDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;

/**
 * The device-side jobs: sync integrations, the audio player and its media session, cropping an
 * image, scanning a code, the home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Recreated before each test, so no step state carries over between tests.
     */
    K6Steps k;

    @Before
    public void signedOut() {
        k = new K6Steps();
        // Clearing the session lets each test's signIn begin signed out.
        UserSession.clearSession();
    }

    @After
    public void close() {
        // Closes every activity opened during the test so none leaks into the next one.
        AppDriver.closeAll();
    }

    @Test
    public void integrationsListAndFlomoBinding() {
        Activity home = k.ui.signIn("13960060001");
        k.openProfile(home);
        k.ui.click(home, "clLink");
        // The list fills in asynchronously, so the wait requires its rows' text and not only the
        // dialog.
        k.ui.waitFor("the integrations", () -> K6Steps.dialog(home, IntegrationDialogFragment.class) != null
                && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("flomo"));
        IntegrationDialogFragment list = K6Steps.dialog(home, IntegrationDialogFragment.class);
        String shown = K6Steps.texts(list);
        // shown is also the failure message, so a failed check prints the list's text.
        assertTrue(shown, shown.contains("Notion") && shown.contains("Obsidian") && shown.contains("未绑定"));
        // flomo's row opens its binding sheet; the webhook link is bound and the first sync started.
        k.click(K6Steps.row(K6Steps.in(list, "rv"), "flomo", "clContainer"));
        k.ui.waitFor("flomo's sheet", () -> K6Steps.dialog(home, SyncToFlomoDialog.class) != null);
        SyncToFlomoDialog flomo = K6Steps.dialog(home, SyncToFlomoDialog.class);
        ((EditText) K6Steps.in(flomo, "etLink")).setText("https://flomoapp.com/iwh/k6/hook/");
        k.click(K6Steps.in(flomo, "clBind"));
        // The sheet closing and "已连接" appearing in the list show the list reloaded after binding.
        k.ui.waitFor("flomo bound in the list", () -> K6Steps.dialog(home, SyncToFlomoDialog.class) == null
                && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("已连接"));
        // The backend must hold exactly one binding, for the FLOMO platform, with status 1.
        IntegrationBean stored = K6Steps.data(K6Steps.api(NotionApi.class).fetch());
        assertEquals(1, stored.getBind().size());
        assertEquals("FLOMO", stored.getBind().get(0).getPlatform());
        assertEquals(1, (int) stored.getBind().get(0).getStatus());
    }

    @Test
    public void flomoBindsOnlyALink() {
        Activity home = k.ui.signIn("13960060007");
        k.openProfile(home);
        k.ui.click(home, "clLink");
        k.ui.waitFor("the integrations", () -> K6Steps.dialog(home, IntegrationDialogFragment.class) != null
                && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("flomo"));
        k.click(K6Steps.row(K6Steps.in(K6Steps.dialog(home, IntegrationDialogFragment.class), "rv"), "flomo", "clContainer"));
        k.ui.waitFor("flomo's sheet", () -> K6Steps.dialog(home, SyncToFlomoDialog.class) != null);
        SyncToFlomoDialog flomo = K6Steps.dialog(home, SyncToFlomoDialog.class);
        // The bind button takes a link only: blank text turns it off, a link on again.
        ((EditText) K6Steps.in(flomo, "etLink")).setText("   ");
        assertFalse(K6Steps.in(flomo, "clBind").isEnabled());
        ((EditText) K6Steps.in(flomo, "etLink")).setText("https://flomoapp.com/iwh/k6/hook/");
        assertTrue(K6Steps.in(flomo, "clBind").isEnabled());
        ((EditText) K6Steps.in(flomo, "etLink")).setText("");
        assertFalse(K6Steps.in(flomo, "clBind").isEnabled());
        // The bind button was never tapped, so the backend stores no binding.
        assertTrue(K6Steps.data(K6Steps.api(NotionApi.class).fetch()).getBind().isEmpty());
    }

    @Test
    public void obsidianAndSiyuanBindWithTheCodeTheyShow() throws Exception {
        Activity home = k.ui.signIn("13960060002");
        // Granted up front because the scan screen opened later uses the camera.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        k.openProfile(home);
        k.ui.click(home, "clLink");
        // Each row holds the list label, the platform code the backend stores, and the token
        // placed in the QR frame.
        String[][] platforms = {{"Obsidian", "OBSIDIAN", "obsidian-token-k6"}, {"思源笔记", "SIYUAN", "siyuan-token-k6"}};
        for (String[] p : platforms) {
            // Splitting with limit -1 keeps trailing empty parts, so n occurrences of "已连接" give n
            // + 1 parts; for example, after the first platform is bound, one stored binding must
            // match one "已连接" (two parts). This waits for the list to catch up before the next row
            // is tapped.
            k.ui.waitFor("the integrations", () -> K6Steps.dialog(home, IntegrationDialogFragment.class) != null
                    && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("Notion")
                    && K6Steps.data(K6Steps.api(NotionApi.class).fetch()).getBind().size() == K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).split("已连接", -1).length - 1);
            IntegrationDialogFragment list = K6Steps.dialog(home, IntegrationDialogFragment.class);
            k.click(K6Steps.row(K6Steps.in(list, "rv"), p[0], "clContainer"));
            // The platform code picks which sheet type to wait for.
            Class<? extends DialogFragment> sheetType = p[1].equals("OBSIDIAN") ? ObsidianSyncDialogFragment.class : SyncToSiyuanDialogFragment.class;
            k.ui.waitFor(p[0] + "'s sheet", () -> K6Steps.dialog(home, sheetType) != null);
            // The sheet's button opens the scan screen; the camera reads the code the platform shows.
            k.click(K6Steps.in(K6Steps.dialog(home, sheetType), "clBind"));
            k.ui.waitFor("the scan screen", () -> k.ui.d.top() instanceof QrActivity);
            QrActivity scan = (QrActivity) k.ui.d.top();
            // The frame goes straight to the analyzer because no camera delivers frames here.
            analyze(scan, qrFrame(p[2]));
            // Reading the code finishes the scan screen, and the binding follows.
            k.ui.waitFor("the scan screen closed", scan::isFinishing);
            k.ui.waitFor(p[0] + " bound", () -> K6Steps.data(K6Steps.api(NotionApi.class).fetch()).getBind().stream().anyMatch(b -> b.getPlatform().equals(p[1])));
            k.ui.waitFor(p[0] + "'s sheet closed", () -> K6Steps.dialog(home, sheetType) == null);
        }
        // Both platforms' bindings are stored after the loop.
        assertEquals(2, K6Steps.data(K6Steps.api(NotionApi.class).fetch()).getBind().size());
    }

    /** Hands the frame to the scan screen's analyzer with the scanner's listener, as the scanner's CameraX analysis does for each frame. */
    @SuppressWarnings("unchecked")
    static void analyze(QrActivity scan, ImageProxy frame) throws ReflectiveOperationException {
        // Both fields are private in BaseCameraScan, so they are read by reflection; the names
        // must match the library's fields.
        Field analyzer = BaseCameraScan.class.getDeclaredField("mAnalyzer"), listener = BaseCameraScan.class.getDeclaredField("mOnAnalyzeListener");
        analyzer.setAccessible(true);
        listener.setAccessible(true);
        ((Analyzer<Result>) analyzer.get(scan.getCameraScan())).analyze(frame, (Analyzer.OnAnalyzeListener<Result>) listener.get(scan.getCameraScan()));
    }

    /** A camera frame as CameraX delivers it to analysis (YUV 420, three planes) showing the text as a QR code. */
    static ImageProxy qrFrame(String text) throws Exception {
        // A 300×300 frame; encode returns a matrix of the same size.
        int n = 300;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, n, n);
        // YUV 420 chroma is subsampled by 2 both ways: 300×300 luma gives 150×150 = 22500 = n * n
        // / 4 bytes per chroma plane.
        byte[] luma = new byte[n * n], chroma = new byte[n * n / 4];
        // Index i maps to column i % n and row i / n, so i = 301 is column 1, row 1; dark modules
        // become 0 and light ones 255.
        for (int i = 0; i < luma.length; i++) luma[i] = code.get(i % n, i / n) ? 0 : (byte) 255;
        // 128 is neutral chroma, leaving a greyscale image whose luma carries the code.
        Arrays.fill(chroma, (byte) 128);
        // The U and V planes share one array, each with a row stride of n / 2 = 150.
        ImageProxy.PlaneProxy[] planes = {plane(luma, n), plane(chroma, n / 2), plane(chroma, n / 2)};
        // Zero rotation, so the analyzer reads the frame upright.
        ImageInfo info = fake(ImageInfo.class, Map.of("getRotationDegrees", 0));
        return fake(ImageProxy.class, Map.of("getWidth", n, "getHeight", n, "getFormat", ImageFormat.YUV_420_888, "getPlanes", planes, "getImageInfo", info));
    }

    static ImageProxy.PlaneProxy plane(byte[] bytes, int rowStride) {
        // A pixel stride of 1 means the samples are packed with no gaps between them.
        return fake(ImageProxy.PlaneProxy.class, Map.of("getBuffer", ByteBuffer.wrap(bytes), "getRowStride", rowStride, "getPixelStride", 1));
    }

    /** An object of the interface whose methods answer as the map says (by name), null otherwise. */
    static <T> T fake(Class<T> type, Map<String, Object> answers) {
        // The handler ignores the arguments and looks up the method's name. An unlisted method
        // returns null, which fails to unbox if that method returns a primitive, so the map must
        // cover every such method the caller uses.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> answers.get(method.getName())));
    }

    @Test
    @Config(shadows = K6Steps.WidgetHost.class)
    public void widgetsShowTheLastReadASubscribedAndARandomItem() throws Exception {
        k.ui.signIn("13960060003");
        // J3Store.link returns the saved link's id, which is checked later against the first
        // browse item.
        String id = J3Store.link("https://example.org/k6/widget", null);
        // The launcher places the recent and subscription widgets before anything is read or
        // subscribed; their providers' updates load the items and show the empty state.
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // createWidget runs the provider's update, and getViewFor returns the view it produced,
        // which the later refreshes update in place.
        View view = Shadows.shadowOf(manager).getViewFor(Shadows.shadowOf(manager).createWidget(NlWidget22RecentProvider.class, R.layout.layout_widget_2_2));
        View sub = Shadows.shadowOf(manager).getViewFor(Shadows.shadowOf(manager).createWidget(NlWidget22SubProvider.class, R.layout.layout_widget_2_2));
        // Both widgets must show the empty state before anything is read or subscribed.
        k.ui.waitFor("the empty widgets", () -> shown(view, R.id.tvEmpty) && shown(sub, R.id.tvEmpty));
        J3Store.read(id);
        // Subscribes with the code for a container shared by a separate account, giving the
        // subscription widget something to show.
        SubscriptionsTest.call(K6Steps.api(SubApi.class).submit(new SubRequestBean(J5Stand.code(SubscriptionsTest.sharedContainer("13960060013", "周刊")))));
        // The first browse item must be the link just read, which the recent widget should show.
        BrowseItemVO read = K6Steps.data(K6Steps.api(NoteApi.class).listBrowseItems()).get(0);
        assertEquals(id, read.getId());
        // Their refresh buttons update the same views, which show the item and no longer the empty text.
        K6Steps.refresh(view);
        // Polled because the refresh updates the view asynchronously.
        k.ui.waitFor("the widget's item", () -> read.getTitle().equals(((TextView) view.findViewById(R.id.tvTitle)).getText().toString()));
        assertTrue(shown(view, R.id.tvTitle) && !shown(view, R.id.tvEmpty));
        assertEquals("最近阅读", ((TextView) view.findViewById(R.id.tvSubtitle)).getText().toString());
        // A progress image must be set along with the title.
        assertNotNull(((ImageView) view.findViewById(R.id.ivProgress)).getDrawable());
        K6Steps.refresh(sub);
        k.ui.waitFor("the subscribed folder's link", () -> ((TextView) sub.findViewById(R.id.tvTitle)).getText().toString().startsWith("example.com/a")
                && shown(sub, R.id.tvTitle) && !shown(sub, R.id.tvEmpty));
        // The random widget shows any saved link.
        View random = Shadows.shadowOf(manager).getViewFor(Shadows.shadowOf(manager).createWidget(NlWidget22RandomProvider.class, R.layout.layout_widget_2_2));
        // Placed only after links exist; only the prefix is checked because the item is chosen at
        // random.
        k.ui.waitFor("the random widget's item", () -> ((TextView) random.findViewById(R.id.tvTitle)).getText().toString().startsWith("example."));
    }

    /** Whether the widget's view with that id is visible (a placed widget's views have no window here). */
    static boolean shown(View widget, int id) {
        return widget.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void cropAnImageForTheItemsCover() throws Exception {
        HomeActivity home = k.ui.signIn("13960060004");
        ReaderUi.saveLink("https://example.org/k6/cover");
        ReaderFragment reader = ReaderUi.openFromReadingTab(k.ui.d, home, "example.org/k6/cover");
        ReaderUi.readerMenu(k.ui.d, reader, "编辑信息");
        k.ui.waitFor("the info sheet", () -> K6Steps.dialog(home, EditNoteInfoDialog.class) != null);
        EditNoteInfoDialog info = K6Steps.dialog(home, EditNoteInfoDialog.class);
        // The cover row asks the system for an image; the picker answers with a file of the phone.
        K6Steps.in(info, "clCover").performClick();
        // The shadow records the picker request instead of launching it, and receiveResult answers
        // it below.
        Intent pick = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("cover", ".png");
        // A 400×200 image; the crop returned below is the 300×300 square checked at the end.
        Bitmap picked = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        K6Steps.gpuMaxTexture(4096);
        // Delivers the file's URI as the picker's result to the activity that asked for it.
        Shadows.shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A non-null cropped image shows the crop screen has decoded the picked file.
        k.ui.waitFor("the crop screen with the image", () -> k.ui.d.top() instanceof CropActivity
                && ((CropImageView) J1Ui.find(k.ui.d.top(), "civ")).getImageUri() != null
                && ((CropImageView) J1Ui.find(k.ui.d.top(), "civ")).getCroppedImage() != null);
        CropActivity crop = (CropActivity) k.ui.d.top();
        // cropFor records which screen the crop result goes back to.
        assertEquals(CropActivity.CropFor.EditNoteInfoDialogFragment, crop.cropFor);
        k.ui.click(crop, "tvDone");
        // The done button finishes the crop screen at once.
        assertTrue(crop.isFinishing());
        // The square crop comes back to the info sheet as its new cover.
        assertEquals(300, info.newImage.getWidth());
        assertEquals(300, info.newImage.getHeight());
        assertEquals(View.VISIBLE, K6Steps.in(info, "cvCover").getVisibility());
        assertSame(info.newImage, ((BitmapDrawable) ((ImageView) K6Steps.in(info, "ivCover")).getDrawable()).getBitmap());
    }

    static int state(MediaBrowserConnection session) {
        // Before the session publishes any state, getPlaybackState is null, and it is read as
        // STATE_NONE so the waits can compare plain ints.
        PlaybackStateCompat state = session.controller.getPlaybackState();
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    /** The phone's speaker: it plays what the player wrote to an audio track at the track's rate, not at once. */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        @RealObject
        AudioTrack track;
        /**
         * Frames the speaker has played so far; last is the time of the previous query.
         */
        long frames;
        long last = System.nanoTime();

        @Implementation
        protected synchronized int getPlaybackHeadPosition() {
            long now = System.nanoTime();
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                // Adds the elapsed nanoseconds × sample rate / 10^9, capped at the frames written
                // (super's position): at 44100 Hz, 0.5 s adds 22050 frames. While not playing,
                // frames stay put, but last still moves on, so paused time is never counted.
                frames = Math.min(super.getPlaybackHeadPosition(), frames + (now - last) * track.getSampleRate() / 1_000_000_000L);
            }
            last = now;
            return (int) frames;
        }

        @Implementation
        protected synchronized void flush() {
            super.flush();
            // Reset so a flushed track counts its playback from zero again.
            frames = 0;
        }
    }

    /** What the system does for a media session's controllers: each gets the metadata (item, duration) the session publishes. */
    @Implements(MediaController.class)
    public static class SessionMetadata extends ShadowMediaController {
        /**
         * A copy-on-write list, so SessionPublisher can iterate it while a controller is being
         * added.
         */
        static final List<SessionMetadata> controllers = new CopyOnWriteArrayList<>();

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            // Records each constructed controller so published metadata reaches it.
            controllers.add(this);
        }
    }

    @Implements(MediaSession.class)
    public static class SessionPublisher extends ShadowMediaSession {
        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            for (SessionMetadata controller : SessionMetadata.controllers) {
                // setMetadata stores the value for getMetadata, and executeOnMetadataChanged runs
                // the controller's registered callbacks.
                controller.setMetadata(metadata);
                controller.executeOnMetadataChanged(metadata);
            }
        }
    }

    @Test
    @Config(shadows = {K6Steps.SessionLink.class, Speaker.class, SessionMetadata.class, SessionPublisher.class})
    public void playAnItemsAudioAndPauseItThroughTheMediaSession() throws Exception {
        HomeActivity home = k.ui.signIn("13960060005");
        String id = ReaderUi.saveLink("https://example.org/k6/listen");
        ReaderFragment reader = ReaderUi.openFromReadingTab(k.ui.d, home, "example.org/k6/listen");
        // Read before the player opens so the test can later reach the service's player.
        MediaSessionService host = K6Steps.audioHost();
        ReaderUi.readerMenu(k.ui.d, reader, "听全文");
        k.ui.waitFor("the player", () -> k.ui.d.top() instanceof AudioPlayerActivity
                && K6Steps.dialog(k.ui.d.top(), AudioPlayerSheet.class) != null);
        AudioPlayerActivity player = (AudioPlayerActivity) k.ui.d.top();
        AudioPlayerSheet sheet = K6Steps.dialog(player, AudioPlayerSheet.class);
        assertTrue(K6Steps.texts(sheet).contains("example.org/k6/listen"));
        assertTrue(K6Steps.texts(sheet).contains("暂存箱"));
        // The sheet opened once the player reached the app's media service.
        MediaBrowserConnection session = player.getViewModel().connection;
        assertNotNull(session.controller);
        // The audio info cache holds this item's id as its first key.
        assertEquals(id, AudioInfoCache.getAudioInfoMap().keySet().iterator().next());
        // The player sent the item to the session, which plays it; the button shows it playing.
        k.ui.waitFor("the item playing", () -> state(session) == PlaybackStateCompat.STATE_PLAYING && K6Steps.in(sheet, "ivPlayControl").isSelected());
        // Pause and play again: the button's commands go through the media session.
        k.click(K6Steps.in(sheet, "ivPlayControl"));
        k.ui.waitFor("the item paused", () -> state(session) == PlaybackStateCompat.STATE_PAUSED && !K6Steps.in(sheet, "ivPlayControl").isSelected());
        k.click(K6Steps.in(sheet, "ivPlayControl"));
        k.ui.waitFor("the item playing again", () -> state(session) == PlaybackStateCompat.STATE_PLAYING && K6Steps.in(sheet, "ivPlayControl").isSelected());
        // The stand-in's recording has a real length, so ivAhead moves the position 30 s on.
        k.ui.waitFor("the recording's length", () -> session.getDuration() > 0);
        k.click(K6Steps.in(sheet, "ivAhead"));
        // Positions are in milliseconds: at least 30000 means 30 s or more.
        k.ui.waitFor("the position 30 s on", () -> session.getPosition() >= 30000);
        // Stopping lets the player that played it go.
        androidx.media3.exoplayer.ExoPlayer played = host.sessionConnector.queueState.getPlayer().service.wrapper.player;
        session.getTransportControls().stop();
        k.ui.waitFor("the player released", played::isReleased);
        // A second item's audio is kept beside the first one's.
        String other = ReaderUi.saveLink("https://example.org/k6/listen-too");
        // Finishing the player and backing out of the reader returns to the reading tab, where the
        // second item is opened.
        player.finish();
        k.ui.waitFor("the home screen", () -> k.ui.d.top() == home);
        home.getOnBackPressedDispatcher().onBackPressed();
        ReaderUi.readerMenu(k.ui.d, ReaderUi.openFromReadingTab(k.ui.d, home, "example.org/k6/listen-too"), "听全文");
        // Set equality means exactly these two ids are cached, so the first is kept alongside the
        // second.
        k.ui.waitFor("both items' audio kept", () -> AudioInfoCache.getAudioInfoMap().keySet().equals(java.util.Set.of(id, other)));
    }

    @Test
    public void notionIsBoundWhenItsAuthorisationFinishes() {
        Activity home = k.ui.signIn("13960060006");
        k.openProfile(home);
        k.ui.click(home, "clLink");
        k.ui.waitFor("the integrations", () -> K6Steps.dialog(home, IntegrationDialogFragment.class) != null
                && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("Notion"));
        k.click(K6Steps.row(K6Steps.in(K6Steps.dialog(home, IntegrationDialogFragment.class), "rv"), "Notion", "clContainer"));
        k.ui.waitFor("Notion's sheet", () -> K6Steps.dialog(home, SyncToNotionDialog.class) != null);
        // Its button opens Notion's authorisation page; when the user agrees, Notion's page sends the
        // browser to the app's callback address.
        k.click(K6Steps.in(K6Steps.dialog(home, SyncToNotionDialog.class), "clGo"));
        k.ui.waitFor("the authorisation page", () -> k.ui.d.top() instanceof WebActivity);
        WebActivity web = (WebActivity) k.ui.d.top();
        WebView view = J1Ui.find(web, "webView");
        assertTrue(Shadows.shadowOf(view).getLastLoadedUrl().startsWith("https://api.notion.com/v1/oauth/authorize?"));
        // Given the callback address, the web client returns true, meaning the app handles the URL
        // itself and closes the page.
        assertTrue(Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, K6Steps.request("appscheme://integration/notion/finished")));
        assertTrue(web.isFinishing());
        k.ui.waitFor("Notion bound in the list", () -> K6Steps.dialog(home, SyncToNotionDialog.class) == null
                && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("已连接"));
        IntegrationBean stored = K6Steps.data(K6Steps.api(NotionApi.class).fetch());
        // The first stored binding must now be NOTION, with status 1.
        assertEquals("NOTION", stored.getBind().get(0).getPlatform());
        assertEquals(1, (int) stored.getBind().get(0).getStatus());
    }
}
