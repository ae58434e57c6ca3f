package app.coroutine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.MutableLiveData;

import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.network.ApiSuccess;
import app.network.Failure;

import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.ink.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import retrofit2.Call;

/**
 * Bridges background work to the screens: backend calls as LiveData, the picture blocks of a note,
 * the reading progress ring, the overlay permission prompt and the status bar look.
 */
public final class CoroutineAdapter {

    private CoroutineAdapter() {
    }

    /* ---------- backend calls ---------- */

    /**
     * Runs call on the background pool and posts its outcome once: ApiSuccess with the payload,
     * or Failure with the message ResultHelper.parseResponse gives (network errors, an empty body,
     * a refused request). Observers on the main thread get it like any LiveData value.
     */
    public static final MutableLiveData asLiveData(Call call) {
        MutableLiveData liveData = new MutableLiveData();
        ResultHelper.runInBackground(() -> {
            ApiResult result = ResultHelper.parseResponse(call);
            liveData.postValue(result.error != null ? new Failure(result.error) : new ApiSuccess(result.data));
            return Unit.INSTANCE;
        });
        return liveData;
    }

    public static final MutableLiveData toLiveData(Call call) {
        return asLiveData(call);
    }

    /* ---------- note content ---------- */

    /**
     * One "image" block per uploaded picture path, in order. The editors append these after the
     * text blocks.
     */
    public static final List<IdeaBean> toPicContents(List<String> paths) {
        ArrayList<IdeaBean> blocks = new ArrayList<>(paths.size());
        for (String path : paths) {
            blocks.add(new IdeaBean(null, "image", Collections.emptyList(), path));
        }
        return blocks;
    }

    public static final List<IdeaBean> copyList(List<String> paths) {
        return toPicContents(paths);
    }

    /* ---------- reading progress ---------- */

    /**
     * A 12 dp ring: the full track in progress_bg, then the read part in login_wechat, clockwise
     * from the top. progress runs from 0 to 1; 0.25 sweeps 90 degrees.
     */
    public static final Bitmap buildProgressBitmap(Context context, float progress) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.max(1, MathKt.roundToInt(12 * density));
        float stroke = 2 * density;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The ring is inset by half the stroke so that it is not clipped at the edges.
        RectF rect = new RectF(stroke / 2f, stroke / 2f, size - stroke / 2f, size - stroke / 2f);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(context.getResources().getColor(R.color.progress_bg, null));
        canvas.drawArc(rect, 270f, 360f, false, paint);
        paint.setColor(context.getResources().getColor(R.color.login_wechat, null));
        canvas.drawArc(rect, 270f, progress * 360f, false, paint);
        return bitmap;
    }

    public static final Bitmap progressBitmap(Context context, float progress) {
        return buildProgressBitmap(context, progress);
    }

    /* ---------- overlay permission ---------- */

    /**
     * Explains why the floating player needs to draw over other apps. Confirming opens the system
     * page for the permission and then runs onConfirm; cancelling runs onCancel. Either may be
     * null.
     */
    public static final void requestOverlayPermission(Activity activity, Function0 onConfirm, Function0 onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle("需要悬浮窗权限")
                .setMessage("开启“显示在其他应用的上层”后，播放器可以悬浮在其他页面上。")
                .setPositiveButton("去开启", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .show();
    }

    public static final void showOverlayPermissionDialog(Activity activity, Function0 onConfirm, Function0 onCancel) {
        requestOverlayPermission(activity, onConfirm, onCancel);
    }

    /* ---------- status bar ---------- */

    /** Dark status bar icons on the light theme, light ones in night mode. */
    public static final void applyStatusBar(Activity activity) {
        int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(nightMode != Configuration.UI_MODE_NIGHT_YES);
    }
}
