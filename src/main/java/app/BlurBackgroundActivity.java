/*
 * Activity base that gives the generic branch of BaseActivity an edge-to-edge screen with a
 * generated background sized to a target view. Subclasses name the view, drawable, color and
 * cache-key prefix. setupContent only runs the edge-to-edge setup, which ends by posting a task to
 * the UI. loadBlurredBackground waits until the target view has a size, then uses a bitmap file
 * cached under "prefix-width-height" if one decodes. Otherwise it hands the drawable, size, color
 * and key to a background CoverSaveTask with a callback.
 */
package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.action.DispatchTask;
import app.account.login.DispatchAction;
import app.actions.MultiTaskRunnable;
import app.library.CoverCache;
import app.library.CoverSaveTask;
import app.navigation2.ResultHelper;
import app.note.GeneralHelper;
import app.ui.card.DispatchLambda;
import drawables.ContextHelper;


import java.io.File;
import java.util.Objects;


/**
 * 带背景图片的Activity基类
 */
public abstract class BlurBackgroundActivity extends BaseActivity {


    // 是否启用缓存
    public final boolean cacheEnabled;

    // 记录最后加载的缓存ID
    public String lastCacheId;

    public final CoverCache cacheHelper;

    public BlurBackgroundActivity() {
        // Passing 0 selects the generic branch of BaseActivity.onCreate, which calls setupContent
        // after setContentView.
        super(0);
        cacheEnabled = true;
        cacheHelper = CoverCache.instance;
    }

    @Override
    public void setupContent() {
        // 设置边缘到边缘显示
        setupEdgeToEdge();
    }

    @Override
    public final boolean isEdgeToEdge() {
        // Returning true stops BaseActivity from installing its own insets listener, because
        // edge-to-edge is configured here instead.
        return true;  // 启用边缘到边缘显示
    }

    @Override
    public final boolean isStatusBarTransparent() {
        // Returning true skips the status bar coloring in BaseActivity, which would otherwise
        // override the transparent bars set below.
        return true;  // 启用透明状态栏
    }

    /**
     * 设置边缘到边缘显示
     */
    public final void setupEdgeToEdge() {

        // Needs binding to be non-null, because the root is read below. That holds because
        // setupContent runs after binding is assigned.
        EdgeToEdge.enable(this);

        // 获取当前Activity的窗口对象
        Window window = this.getWindow();

        // 判断Android版本是否为R（Android 11）
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            // 添加透明状态栏标志
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // 如果窗口对象不为空
        if (window != null) {
            // 禁用底部导航栏对比度强制
            window.setNavigationBarContrastEnforced(false);
            // 设置底部导航栏颜色为透明
            window.setNavigationBarColor(0);
            // 设置状态栏颜色为透明
            window.setStatusBarColor(0);
        }

        // 获取当前Activity的窗口对象
        Window displayMetrics = this.getWindow();

        // 创建事件处理器
        SoftwareKeyboardControllerCompat eventProcessor = new SoftwareKeyboardControllerCompat(binding.getRoot());

        // 创建窗口控制器
        if (Build.VERSION.SDK_INT >= 35) {
            new WindowInsetsControllerCompat(displayMetrics, binding.getRoot());
        } else if (Build.VERSION.SDK_INT >= 30) {
            new WindowInsetsControllerCompat(displayMetrics, binding.getRoot());
        }

        // Runs last, after the window and bars are configured.
        ResultHelper.runOnUi(this, new DispatchAction(8, this));
    }

    /**
     * 加载背景图片
     *
     * @param retryCount 重试次数
     */
    public final void loadBlurredBackground(int retryCount) {

        // 如果重试次数过多，提示用户
        if (retryCount >= 2) {
            // Calls with retryCount 0 and 1 go on. At 2 or more, only a message is shown and no
            // background is loaded.
            ContextHelper.showMessage(this, "重试次数过多：" + retryCount);
            return;
        }

        // 获取目标视图的宽高
        int width = getTargetView().getWidth();
        int height = getTargetView().getHeight();

        // 如果宽高无效，延迟重试
        if (width == 0 || height == 0) {
            // A view that has not been laid out reports 0. The check is posted again 100 ms later
            // with the current retryCount.
            binding
                    .getRoot()
                    .postDelayed(
                            new MultiTaskRunnable(this, retryCount, 5),
                            100);
            return;
        }

        // 生成缓存ID
        String baseId = getCacheKeyPrefix();
        // The size is part of the key, so each view size gets its own cache entry. For example,
        // prefix "home" at 1080 by 2400 gives "home-1080-2400".
        String bigId = baseId + "-" + width + "-" + height;

        // 尝试从缓存加载
        if (cacheEnabled) {
            // A key equal to the last one loaded means the background is already current, so
            // nothing is done. A null lastCacheId never matches.
            if (!Objects.equals(lastCacheId, (String) null) && lastCacheId.equals(bigId)) {
                return;
            }

            File file = new File(this.getCacheDir(), bigId);
            Bitmap it = null;

            if (file.exists()) {
                // 从文件加载缓存
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                // A cache file that exists but cannot be decoded leaves it null, so the
                // background is regenerated.
                if (bitmap != null) {
                    it = bitmap;
                }

            }


            if (it != null) {
                // 如果缓存存在，更新UI
                Bitmap original = it;
                // The cached bitmap and its key are handed to the UI thread, and no new background
                // is generated.
                ResultHelper.runOnUi(
                        this,
                        new DispatchTask(this, bigId, original)
                );
                return;
            }
        }

        // 如果缓存不存在，生成新的背景
        Resources resources = getResources();
        int backgroundResId = getBackgroundRes();
        Drawable backgroundDrawable = resources.getDrawable(backgroundResId, null);
        // Fails fast with NullPointerException if the drawable resource cannot be loaded.
        Objects.requireNonNull(backgroundDrawable);

        int backgroundColor = getColor(getBackgroundColorRes());
        // The callback is passed into the background task with the same key used for the cache
        // file.
        DispatchLambda callback = new DispatchLambda(10, this);

        // 异步执行保存任务
        ResultHelper.runInBackground(
                new CoverSaveTask(
                        backgroundDrawable,
                        width,
                        height,
                        backgroundColor,
                        bigId,
                        this,
                        callback
                )
        );
    }

    /**
     * 获取目标视图
     *
     * @return 目标视图
     */
    public abstract View getTargetView();

    /**
     * 获取背景资源ID
     *
     * @return 背景资源ID
     */
    public abstract int getBackgroundRes();

    /**
     * 获取背景颜色资源ID
     *
     * @return 背景颜色资源ID
     */
    public abstract int getBackgroundColorRes();

    /**
     * 获取缓存键前缀
     *
     * @return 缓存键前缀
     */
    public abstract String getCacheKeyPrefix();
}
