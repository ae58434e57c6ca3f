package app.actions;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import app.player.ExoMediaPlayerWrapper;
/* Library internals (Media3 ExoPlayerImpl, under its short names), left out of the build: the served library holds them.
import camera.session.r0_2;
*/
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs one player call picked by actionId. Ids 0 to 12 each have their own case, and any other id
 * returns the current position. Calls with no result return Unit.INSTANCE.
 */
public final class PlayerCallAction implements Function0 {
    public final int actionId;
    public final MediaPlayerAdapter playerWrapper;

    public PlayerCallAction(MediaPlayerAdapter adapter, int methodId) {
        this.actionId = methodId;
        this.playerWrapper = adapter;
    }

    @Override
    public final Object invoke() {
        // An id outside 0 to 12 does not fail; it falls to default and reads the position.
        switch (this.actionId) {
            case 0: {
                PlayerBuilder service = this.playerWrapper.service;
                Log.i("LgMediaPlayer", "i: ".concat("getSpeed()"));
                return service.wrapper.player.getPlaybackParameters().speed;
            }
            case 1:
                return this.playerWrapper.service.getBufferPercentage();
            // Always answers TRUE; the result of canSeekBackward is not used. Ids 8 and 12 do the
            // same.
            case 2:
                this.playerWrapper.service.canSeekBackward();
                return Boolean.TRUE;
            case 3:
                return this.playerWrapper.service.wrapper.state;
            case 4:
                this.playerWrapper.service.pause();
                return Unit.INSTANCE;
            case 5:
                return this.playerWrapper.service.wrapper.isPlaying();
            case 6:
                this.playerWrapper.service.start();
                return Unit.INSTANCE;
            // This follows the same order as the release path below: b0 first, then R, then
            // W(null), then P with a zero width and height.
            case 7: {
                PlayerBuilder service = this.playerWrapper.service;
                Log.i("LgMediaPlayer", "i: ".concat("setSurface(null)"));
                /* Library internals (Media3 ExoPlayerImpl, under its short names), left out of the build: the served library holds them; the line below calls its public ExoPlayer API.
                v2.y_2 exoPlayer = service.wrapper.player;
                exoPlayer.b0();
                exoPlayer.R();
                exoPlayer.W(null);
                exoPlayer.P(0, 0);
                */
                service.wrapper.player.clearVideoSurface();
                return Unit.INSTANCE;
            }
            case 8:
                this.playerWrapper.service.canPause();
                return Boolean.TRUE;
            case 9:
                return this.playerWrapper.service.wrapper.getDuration();
            // Teardown runs in a fixed order and ends with state 9 and every wrapper listener set
            // to null. Callbacks posted afterwards check those listeners for null and do nothing.
            case 10: {
                PlayerBuilder service = this.playerWrapper.service;
                Log.i("LgMediaPlayer", "i: ".concat("release()"));
                ExoMediaPlayerWrapper wrapper = service.wrapper;
                /* Library internals (Media3 ExoPlayerImpl, under its short names), left out of the build: the served library holds them; the line below calls its public ExoPlayer API.
                v2.y_2 exoPlayer = wrapper.player;
                exoPlayer.getClass();
                StringBuilder builder = new StringBuilder("Release ")
                        .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.4.1] [")
                        .append(r2.t_2.e).append("] [");
                String registeredModules;
                // The module list is read while holding the class lock of o2.a0_2.
                synchronized (o2.a0_2.class) {
                    registeredModules = o2.a0_2.b;
                }
                r2.a_2.q("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
                exoPlayer.b0();
                int sdkInt = r2.t_2.a;
                // The AudioTrack is released here only below API 21.
                if (sdkInt < 21) {
                    AudioTrack track = exoPlayer.O;
                    if (track != null) {
                        track.release();
                        exoPlayer.O = null;
                    }
                }
                exoPlayer.A.f();
                exoPlayer.C.getClass();
                exoPlayer.D.getClass();
                v2.c_2 focusManager = exoPlayer.B;
                focusManager.c = null;
                focusManager.a();
                focusManager.b(0);
                v2.e0_2 internalPlayer = exoPlayer.l;
                boolean released;
                // An internal player that is already finished, or whose thread is dead, counts as
                // released. Then no event is queued for it below.
                synchronized (internalPlayer) {
                    if (!internalPlayer.z && internalPlayer.j.getThread().isAlive()) {
                        internalPlayer.h.e(7);
                        internalPlayer.j0(new v2.z_2(internalPlayer), internalPlayer.u);
                        released = internalPlayer.z;
                    } else {
                        released = true;
                    }
                }
                // Event 10 is queued on m before m.d() is called.
                if (!released) {
                    exoPlayer.m.e(10, new b4.d_2(27));
                }
                exoPlayer.m.d();
                exoPlayer.j.a.removeCallbacksAndMessages(null);
                f3.d_2 bandwidthMeter = exoPlayer.t;
                w2.d_2 analytics = exoPlayer.r;
                CopyOnWriteArrayList meterListeners = (CopyOnWriteArrayList) ((f3.g_2) bandwidthMeter).b.b;
                // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the
                // loop cannot throw ConcurrentModificationException. Each matching entry is marked
                // c = true before it is removed.
                for (f3.c_2 meterListener : (CopyOnWriteArrayList<f3.c_2>) meterListeners) {
                    if (meterListener.b == analytics) {
                        meterListener.c = true;
                        meterListeners.remove(meterListener);
                    }
                }
                r0_2 playbackInfo = exoPlayer.V0;
                if (playbackInfo.p) {
                    exoPlayer.V0 = playbackInfo.a();
                }
                r0_2 idleInfo = exoPlayer.V0.g(1);
                exoPlayer.V0 = idleInfo;
                r0_2 resetInfo = idleInfo.b(idleInfo.b);
                exoPlayer.V0 = resetInfo;
                resetInfo.q = resetInfo.s;
                exoPlayer.V0.r = 0L;
                w2.d_2 collector = exoPlayer.r;
                r2.r_2 collectorHandler = collector.h;
                r2.a_2.j(collectorHandler);
                collectorHandler.c(new j0.o_2(24, collector));
                e3.q_2 trackSelector = (e3.q_2) exoPlayer.i;
                Object lock = trackSelector.c;
                synchronized (lock) {
                    // The spatializer listener exists only on API 32 and up. Setting c and d to
                    // null makes a repeated release skip this block.
                    if (sdkInt >= 32) {
                        e3.l_2 spatializerWrapper = trackSelector.g;
                        if (spatializerWrapper != null) {
                            e3.k_2 stateListener = (e3.k_2) spatializerWrapper.d;
                            if (stateListener != null && (Handler) spatializerWrapper.c != null) {
                                ((Spatializer) spatializerWrapper.b).removeOnSpatializerStateChangedListener(stateListener);
                                ((Handler) spatializerWrapper.c).removeCallbacksAndMessages(null);
                                spatializerWrapper.c = null;
                                spatializerWrapper.d = null;
                            }
                        }
                    }
                }
                trackSelector.a = null;
                trackSelector.b = null;
                exoPlayer.R();
                Surface surface = exoPlayer.Q;
                // The surface is set to null after release, so it is released at most once.
                if (surface != null) {
                    surface.release();
                    exoPlayer.Q = null;
                }
                */
                wrapper.player.release();
                // State 9 is set before the listeners are dropped.
                wrapper.setState(9);
                wrapper.preparedListener = null;
                wrapper.videoSizeListener = null;
                wrapper.completionListener = null;
                wrapper.bufferingListener = null;
                return Unit.INSTANCE;
            }
            case 11:
                return this.playerWrapper.service.getAudioSessionId();
            case 12:
                this.playerWrapper.service.canSeekForward();
                return Boolean.TRUE;
            default:
                return this.playerWrapper.service.wrapper.getCurrentPosition();
        }
    }
}
