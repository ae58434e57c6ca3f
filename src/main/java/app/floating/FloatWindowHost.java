package app.floating;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.actions.ActionInvoker;
import app.dispatch.TaskRunner;
import app.imageutil.ImageUtils;
import app.media.MultiRoleHandler;
import app.menu.ActionMenuBuilder;
import app.util.ContextUtils;

import com.norrenex.app.base.medai.MediaSessionService;
import com.norrenex.app.ink.R;

import views.ViewUtils;

/**
 * The floating player window ("LevitatedSphere") the playback service shows over other apps: the
 * cover, a play control and a close button. It snaps to the left or right edge (sides 1 and 0) or
 * docks half hidden at an edge (side 3 left, side 2 right). state holds two bits: 1 while playing
 * and 2 while collapsed to the cover; the controls collapse three seconds after the last touch. A
 * tap on the collapsed window expands it, a tap on the expanded one opens the player screen.
 */
public final class FloatWindowHost {
    public static final long COLLAPSE_DELAY = 3000L;

    public final Context context;
    /**
     * What the window's controls report to: its target is the playback connector.
     */
    public final MultiRoleHandler callback;
    public final WindowManager windowManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The window's root view, the one added to the window manager, under both names the service
     * parts use.
     */
    public final View frameView;
    public final View floatView;
    public final View sphereView;
    public final View dockedStartView;
    public final View dockedEndView;
    public final ImageView coverView;
    public final ImageView playControlView;
    /**
     * How far past an edge a drag docks the window, under both names the service parts use.
     */
    public final float snapMargin;
    public final float edgeOffset;
    /**
     * Width left on screen while docked.
     */
    public final float dockedVisibleWidth;
    /**
     * Speed in pixels per second a fling needs to undock the window.
     */
    public final float flingThreshold;
    public float sphereWidth;
    public int side;
    public Integer targetSide;
    public int posX;
    public int posY;
    public int state = 2;
    public int pendingState = 2;
    public boolean isAdded;
    public Animator animator;
    public PlayerConfig config;
    public WindowManager.LayoutParams layoutParams;
    public final TaskRunner collapseTask = new TaskRunner(10, this);

    public FloatWindowHost(MediaSessionService service, MultiRoleHandler callback) {
        this.context = service;
        this.callback = callback;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        View root = LayoutInflater.from(service).inflate(R.layout.layout_levitated_sphere, null, false);
        this.frameView = root;
        this.floatView = root;
        this.sphereView = root.findViewById(R.id.llSphere);
        this.dockedStartView = root.findViewById(R.id.vDockedStart);
        this.dockedEndView = root.findViewById(R.id.vDockedEnd);
        this.coverView = root.findViewById(R.id.ivCover);
        this.playControlView = root.findViewById(R.id.ivPlayControl);
        this.snapMargin = ContextUtils.dpToPx(service, 30);
        this.edgeOffset = this.snapMargin;
        this.dockedVisibleWidth = ContextUtils.dpToPx(service, 16);
        this.flingThreshold = ContextUtils.dpToPx(service, 500);
        this.posX = (int) (service.getResources().getDisplayMetrics().widthPixels - ContextUtils.dpToPx(service, 120));
        this.posY = service.getResources().getDisplayMetrics().heightPixels / 3;
        // Dragging, flinging and tapping go through the touch listener; its controller holds this
        // window and its callback.
        root.setOnTouchListener(new FloatingTouchListener(service, new ActionMenuBuilder(this, callback)));
        root.addOnLayoutChangeListener(new LayoutChangeListener(0, this));
        ViewUtils.setOnClick(this.playControlView, new PlayControlClick(this, callback, 1));
        ViewUtils.setOnClick(root.findViewById(R.id.ivClose), new PlayControlClick(this, callback, 0));
        ViewUtils.setOnClick(this.dockedEndView, new FrameModeClick(this, 0));
        ViewUtils.setOnClick(this.dockedStartView, new FrameModeClick(this, 1));
        applyState();
    }

    /**
     * Shows the window for config, when overlays are allowed, and lets its controls show playing.
     */
    public final void show(PlayerConfig config) {
        this.config = config;
        if (!Settings.canDrawOverlays(this.context)) {
            Log.i("LevitatedSphere", "i: show() without the overlay permission");
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                new ActionInvoker(FloatWindowHost.this, 1, config).invoke();
                pendingState = 1;
                updateState();
            }
        });
    }

    /**
     * The playing item changed: an open window shows the new one.
     */
    public final void update(PlayerConfig config) {
        this.config = config;
        if (this.isAdded) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    bindConfig(config);
                }
            });
        }
    }

    public final void bindConfig(PlayerConfig config) {
        this.config = config;
        String coverUrl = config != null ? config.coverUrl : null;
        if (coverUrl == null || coverUrl.length() == 0) {
            this.coverView.setImageResource(R.drawable.ic_audio_default_img);
        } else {
            ImageUtils.loadImageOptional(this.coverView, coverUrl, 6);
        }
    }

    public final WindowManager.LayoutParams createLayoutParams() {
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = this.posX;
        params.y = this.posY;
        this.layoutParams = params;
        return params;
    }

    public final void updatePosition(int x, int y) {
        this.posX = x;
        this.posY = y;
        WindowManager.LayoutParams params = this.layoutParams;
        if (this.isAdded && params != null) {
            params.x = x;
            params.y = y;
            this.windowManager.updateViewLayout(this.frameView, params);
        }
    }

    /**
     * Slides the window to the x of targetSide; onAnimationFinished then makes it the side.
     */
    public final void moveToTargetSide() {
        Integer target = this.targetSide;
        if (target == null) {
            return;
        }
        Animator running = this.animator;
        if (running != null) {
            running.cancel();
        }
        ValueAnimator slide = ValueAnimator.ofInt(this.posX, sideX(target));
        slide.setDuration(250L);
        slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updatePosition((Integer) animation.getAnimatedValue(), posY);
            }
        });
        slide.addListener(new AnimatorCallbacks(0, this));
        slide.start();
    }

    /**
     * The x the window takes on a side: 16dp in from the right (0) or left (1) edge, or docked at
     * the right (2) or left (3) edge with only dockedVisibleWidth on screen.
     */
    public final int sideX(int side) {
        int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
        float margin = ContextUtils.dpToPx(this.context, 16);
        switch (side) {
            case 0:
                return (int) (widthPixels - this.frameView.getWidth() - margin);
            case 1:
                return (int) margin;
            case 2:
                return (int) (widthPixels - this.dockedVisibleWidth);
            default:
                return (int) (-(Math.max(this.sphereWidth, this.sphereView.getWidth()) - this.dockedVisibleWidth));
        }
    }

    public static void onAnimationFinished(FloatWindowHost host) {
        Integer target = host.targetSide;
        if (target != null) {
            host.side = target;
            host.targetSide = null;
        }
        host.sphereWidth = host.sphereView.getWidth();
        host.dockedEndView.setVisibility(host.side == 2 ? View.VISIBLE : View.GONE);
        host.dockedStartView.setVisibility(host.side == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies pendingState; an expanded window collapses again after COLLAPSE_DELAY.
     */
    public final void updateState() {
        Log.i("LevitatedSphere", "i: updateState(" + this.state + " -> " + this.pendingState + ")");
        this.state = this.pendingState;
        applyState();
    }

    public final void applyState() {
        boolean collapsed = (this.state & 2) != 0;
        this.playControlView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        this.frameView.findViewById(R.id.ivClose).setVisibility(collapsed ? View.GONE : View.VISIBLE);
        setPlaying(this.playControlView, (this.state & 1) != 0);
        this.handler.removeCallbacks(this.collapseTask);
        if (!collapsed) {
            this.handler.postDelayed(this.collapseTask, COLLAPSE_DELAY);
        }
    }

    /**
     * The play control was tapped: playback flips, and the controls stay open a while longer.
     */
    public final void onPlayControlClicked() {
        this.state ^= 1;
        this.pendingState = this.state;
        this.handler.removeCallbacks(this.collapseTask);
        this.handler.postDelayed(this.collapseTask, COLLAPSE_DELAY);
    }

    public static void setPlaying(View playControlView, boolean playing) {
        playControlView.setSelected(playing);
    }

    public final void close() {
        this.handler.removeCallbacks(this.collapseTask);
        if (this.isAdded) {
            this.windowManager.removeViewImmediate(this.frameView);
            this.isAdded = false;
        }
        this.pendingState = 2;
        this.state = 2;
    }

    public final void release() {
        Animator running = this.animator;
        if (running != null) {
            running.cancel();
        }
        close();
    }
}
