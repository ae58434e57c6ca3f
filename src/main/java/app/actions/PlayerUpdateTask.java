package app.actions;

import android.util.Log;
import android.widget.TextView;

/* Library internals (OpenImage), left out of the build: the served library holds them; the app never uses this import (the default kind).
import com.flyjingfish.openimagelib.StandardOpenImageActivity;
*/

import app.player.ExoMediaPlayerWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 logs a video size, kind 1 updates a j0.m_2 holder, and any other kind updates the page of
 * a StandardOpenImageActivity.
 */
public final class PlayerUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg1;
    public final int arg2;

    /**
     * playbackSpeed is not stored. This constructor always builds kind 0.
     */
    public PlayerUpdateTask(ExoMediaPlayerWrapper wrapper, float playbackSpeed, int arg1, int arg2) {
        kind = 0;
        this.target = wrapper;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public PlayerUpdateTask(Object target, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        boolean changed;
        switch (this.kind) {
            case 0:
                ExoMediaPlayerWrapper wrapper = (ExoMediaPlayerWrapper) this.target;
                wrapper.getClass();
                // This only logs. The listener itself is not called.
                if (wrapper.videoSizeListener != null) {
                    String msg = "onVideoSizeChanged(" + this.arg1 + ", " + this.arg2 + ")";
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.i("PlayerHelper", "i: ".concat(msg));
                    return;
                }
                return;
            /* Library internals (CameraX, OpenImage), left out of the build: the served library holds them; the app never uses these kinds (1 and default).
            case 1:
                j0.m_2 holder = (j0.m_2) this.target;
                // holder.e() runs only when h or g actually changes, so posting the same values
                // again does nothing.
                if (holder.h != this.arg1) {
                    holder.h = this.arg1;
                    changed = true;
                } else {
                    changed = false;
                }
                if (holder.g != this.arg2) {
                    holder.g = this.arg2;
                    changed = true;
                }
                if (changed) holder.e();
                return;
            default:
                StandardOpenImageActivity activity = (StandardOpenImageActivity) this.target;
                int mode = activity.g;
                // In mode 0 the text shows arg2 + 1 with arg1. For example, arg2 = 0 and arg1 = 5
                // pass 1 and 5 to format B. Any mode other than 0 or 1 changes nothing.
                if (mode == 1) {
                    x6.p_2 viewer = activity.D;
                    if (viewer != null) {
                        viewer.d = this.arg1;
                        viewer.e = this.arg2;
                        viewer.d();
                        activity.H.w0(this.arg2);
                    }
                } else if (mode == 0) {
                    ka.p1_2 binding = activity.C;
                    if (binding != null) {
                        ((TextView) binding.c).setText(String.format(activity.B, Integer.valueOf(this.arg2 + 1), Integer.valueOf(this.arg1)));
                    }
                }
                return;
*/
        }
    }
}
