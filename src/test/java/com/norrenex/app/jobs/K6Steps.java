package com.norrenex.app.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

import com.norrenex.app.AppDriver;
import com.norrenex.app.base.network.BaseResponse;

import com.norrenex.app.base.medai.MediaSessionService;

import java.util.ArrayList;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import retrofit2.Call;

/**
 * Steps of the device jobs (group K6) on top of J1Ui: the dialogs the app shows (bottom sheets have a
 * window of their own) and the views in them, by resource name.
 */
final class K6Steps {
    final J1Ui ui = J1Ui.start();

    /** The showing dialog fragment of that class, searched through every fragment manager of the activity. */
    static <T extends DialogFragment> T dialog(Activity a, Class<T> type) {
        List<Fragment> all = new ArrayList<>();
        collect(((FragmentActivity) a).getSupportFragmentManager(), all);
        for (Fragment f : all) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), out);
            }
        }
    }

    /** The visible view with that id name in the dialog's window, or null. */
    static <T extends View> T in(DialogFragment f, String id) {
        Dialog d = f.getDialog();
        View root = d.getWindow().getDecorView();
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        return res == 0 ? null : find(root, res);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under the view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the dialog's window. */
    static String texts(DialogFragment f) {
        return texts(f.getDialog().getWindow().getDecorView());
    }

    /** The view with that id name in the list's row that shows the text. */
    static <T extends View> T row(ViewGroup list, String text, String id) {
        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
            // rows below the list's height are laid out once it scrolls to them
            ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                return find(child, child.getResources().getIdentifier(id, "id", child.getContext().getPackageName()));
            }
        }
        throw new AssertionError("no row " + text + " in\n" + texts(list));
    }

    /** One of the app's Retrofit services, with the signed-in session's cookie. */
    static <T> T api(Class<T> service) {
        return ApiClient.retrofit.create(service);
    }

    /** Runs the call on the stand-in and returns its data; a failed call fails the test. */
    static <T> T data(Call<BaseResponse<T>> call) {
        try {
            BaseResponse<T> response = call.execute().body();
            if (response == null || !response.getSuccess()) {
                throw new AssertionError("call failed: " + (response == null ? "no body" : response.getMsg()));
            }
            return response.getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view after the app's double-tap guard and lets what it started run. */
    void click(View view) {
        ui.waitFor("a moment", () -> true);
        try {
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ui.d.idle();
        AppDriver.tap(view);
        ui.pump();
        ui.d.idle();
    }

    /** Opens the profile from the reading tab's user icon (as J1Ui.openSettings, one step less). */
    void openProfile(Activity home) {
        ui.waitFor("the reading tab", () -> J1Ui.find(home, "ivTopRight") != null);
        ui.click(home, "ivTopRight");
        ui.waitFor("the profile", () -> J1Ui.find(home, "clLink") != null);
    }

    /**
     * The launcher's widget host: an update of a provider's every placed widget (AppWidgetManager's
     * updateAppWidget by component) reaches the widgets placed for it, as updates by id already do.
     */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /** Taps the placed widget's refresh button; the host runs the service that its pending intent starts. */
    static void refresh(View widget) throws ReflectiveOperationException {
        AppDriver.tap(widget.findViewById(com.norrenex.app.ink.R.id.btnRefresh));
        android.content.Intent started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        org.robolectric.Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Service.class), started).create().startCommand(0, 1);
    }

    /**
     * The phone's GPU: the largest texture it takes, which the crop screen's image loader asks EGL for
     * (native code the host lacks) once and keeps.
     */
    static void gpuMaxTexture(int size) throws ReflectiveOperationException {
        java.lang.reflect.Field field = com.canhub.cropper.BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        field.setAccessible(true);
        field.setInt(null, size);
    }

    /**
     * What the phone does for the player: binding the app's media service connects to the running
     * service (the host starts it and hands out its binder).
     */
    static MediaSessionService audioHost() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<MediaSessionService> service = org.robolectric.Robolectric.buildService(MediaSessionService.class).create();
        android.content.Intent bind = new android.content.Intent(android.service.media.MediaBrowserService.SERVICE_INTERFACE)
                .setComponent(new ComponentName(app, MediaSessionService.class));
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.get().onBind(bind));
        SessionLink.session = (android.media.session.MediaSession) service.get().sessionConnector.mediaSession.getMediaSession();
        return service.get();
    }

    /** The web view's request of a page by a link (a main-frame GET, as a page's redirect is). */
    static android.webkit.WebResourceRequest request(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        return new android.webkit.WebResourceRequest() {
            @Override
            public android.net.Uri getUrl() {
                return uri;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return true;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public java.util.Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }

    /**
     * What the system does between a media controller and the session it was made for: a command of
     * the controller's transport controls reaches the session's callback (on the session's handler).
     */
    @Implements(android.media.session.MediaController.TransportControls.class)
    public static class SessionLink {
        static android.media.session.MediaSession session;

        static void post(int what, Object obj, android.os.Bundle extras) {
            try {
                java.lang.reflect.Method post = android.media.session.MediaSession.class.getDeclaredMethod("postToCallback",
                        android.media.session.MediaSessionManager.RemoteUserInfo.class, int.class, Object.class, android.os.Bundle.class);
                post.setAccessible(true);
                post.invoke(session, new android.media.session.MediaSessionManager.RemoteUserInfo(
                        org.robolectric.RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), android.os.Process.myUid()), what, obj, extras);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void play() {
            post(7, null, null);
        }

        @Implementation
        protected void playFromMediaId(String mediaId, android.os.Bundle extras) {
            post(8, mediaId, extras);
        }

        @Implementation
        protected void pause() {
            post(12, null, null);
        }

        @Implementation
        protected void stop() {
            post(13, null, null);
        }

        @Implementation
        protected void seekTo(long position) {
            post(18, position, null);
        }

        @Implementation
        protected void sendCustomAction(String action, android.os.Bundle args) {
            post(21, action, args);
        }
    }
}
