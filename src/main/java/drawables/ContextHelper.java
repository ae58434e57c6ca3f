package drawables;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.AppGlobals;
import app.webreader.ThrottleUtils;

import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.base.ui.LoadingActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * The app's log lines, the full-screen loading overlay, the soft keyboard and short messages.
 * Each log line is tagged with the simple class name of the object it is written for.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /* ---------- logging ---------- */

    public static final String tagOf(Object owner) {
        if (owner == null) {
            return "Norrenex";
        }
        String name = owner.getClass().getSimpleName();
        return name.isEmpty() ? owner.getClass().getName() : name;
    }

    public static final void log(Object owner, String msg) {
        Log.d(tagOf(owner), String.valueOf(msg));
    }

    public static final void logDebug(Object owner, String msg) {
        Log.d(tagOf(owner), String.valueOf(msg));
    }

    public static final void logMessage(Object owner, String msg) {
        Log.d(tagOf(owner), String.valueOf(msg));
    }

    public static final void logInfo(Object owner, String msg) {
        Log.i(tagOf(owner), String.valueOf(msg));
    }

    /** Events such as the start of a sign-in are written as info lines. */
    public static final void logEvent(Object owner, String event) {
        Log.i(tagOf(owner), String.valueOf(event));
    }

    public static final void report(Object owner, String event) {
        logEvent(owner, event);
    }

    public static final void logWarn(Object owner, String msg) {
        Log.w(tagOf(owner), String.valueOf(msg));
    }

    public static final void logWarning(Object owner, String msg) {
        logWarn(owner, msg);
    }

    public static final void logError(Object owner, String msg) {
        Log.e(tagOf(owner), String.valueOf(msg));
    }

    /** Writes msg and the stack trace of e as one error line. */
    public static final void logError(Object owner, Throwable e, String msg) {
        Log.e(tagOf(owner), String.valueOf(msg), e);
    }

    public static final void logException(Object owner, Throwable e, String msg) {
        logError(owner, e, msg);
    }

    public static final void logWithException(Object owner, Throwable e, String msg) {
        logError(owner, e, msg);
    }

    public static final void logUploadFailure(Object owner, Throwable e, String msg) {
        logError(owner, e, msg);
    }

    public static final void reportError(Object owner, Throwable e, String msg) {
        logError(owner, e, msg);
    }

    public static final void reportError(Object owner, String msg) {
        logError(owner, msg);
    }

    /* ---------- loading overlay ---------- */

    /** Uptime before which the overlay last opened stays (ThrottleUtils.lastShowTime after it opened). */
    private static long shownUntil;

    /**
     * Opens LoadingActivity over the current screen after ThrottleUtils.lastTapTime ms (at once when
     * 0), unless hideLoading comes first; an overlay still open for its shortest time is kept
     * instead. Until hideLoading closes it, back presses are ignored there.
     */
    public static final void showLoading(Context context) {
        int call = ThrottleUtils.loadingCalls.incrementAndGet();
        Runnable show = () -> {
            if (ThrottleUtils.loadingCalls.get() != call) {
                return;
            }
            Activity open = openLoading();
            boolean kept = open != null && shownUntil > SystemClock.uptimeMillis();
            shownUntil = SystemClock.uptimeMillis() + ThrottleUtils.lastShowTime;
            if (kept) {
                return;
            }
            Intent intent = new Intent(context, LoadingActivity.class);
            if (findActivity(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        };
        if (ThrottleUtils.lastTapTime > 0) {
            ThrottleUtils.handler.postDelayed(show, ThrottleUtils.lastTapTime);
        } else {
            show.run();
        }
    }

    /**
     * Closes the loading overlay if one is open, once it has been shown ThrottleUtils.lastShowTime
     * ms (at once when 0), unless showLoading comes first; otherwise nothing happens.
     */
    public static final void hideLoading(Context context) {
        int call = ThrottleUtils.loadingCalls.incrementAndGet();
        Runnable hide = () -> {
            Activity loading = openLoading();
            if (ThrottleUtils.loadingCalls.get() == call && loading != null) {
                loading.finish();
            }
        };
        long left = shownUntil - SystemClock.uptimeMillis();
        if (left > 0) {
            ThrottleUtils.handler.postDelayed(hide, left);
        } else {
            hide.run();
        }
    }

    /** The loading overlay that is open and not closing, or null. */
    private static Activity openLoading() {
        WeakReference ref = LoadingActivity.activityRef;
        Activity loading = ref != null ? (Activity) ref.get() : null;
        if (loading == null) {
            loading = LoadingActivity.instance;
        }
        return loading != null && !loading.isFinishing() ? loading : null;
    }

    public static final void dismissLoading(Context context) {
        hideLoading(context);
    }

    /* ---------- keyboard and focus ---------- */

    /** Closes the soft keyboard of the activity behind context. */
    public static final void hideKeyboard(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Takes the focus away from the focused view, if any. */
    public static final void clearFocus(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
        }
    }

    /* ---------- messages ---------- */

    public static final void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shown only outside the product environment, for checks while developing. */
    public static final void showDebugToast(Object owner, String msg) {
        if (AppGlobals.isProductEnv()) {
            return;
        }
        Toast.makeText(AppGlobals.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        log(owner, msg);
    }

    /* ---------- WeChat ---------- */

    /** The app id the WeChat API is registered with, as WeChatRegistrationReceiver names it. */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Creates the application's WeChat API once and registers the app id, so that the sign-in
     * request that follows can be sent. Nothing happens outside NorrenexApplication.
     */
    public static final void initWechat() {
        Context context = AppGlobals.getAppContext();
        if (!(context instanceof NorrenexApplication)) {
            return;
        }
        NorrenexApplication application = (NorrenexApplication) context;
        if (application.wxApi == null) {
            application.wxApi = WXAPIFactory.createWXAPI(application, WECHAT_APP_ID, true);
        }
        application.wxApi.registerApp(WECHAT_APP_ID);
    }

    public static final void prepare() {
        initWechat();
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
