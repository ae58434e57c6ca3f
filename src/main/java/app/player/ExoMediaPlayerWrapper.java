package app.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.MediaController;

import app.actions.MultiTaskRunnable;
import app.actions.PlayerPreparedTask;
import app.actions.RouterInitTask;

import androidx.media3.common.MediaItem;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import callbacks.CompletionCallback;
import media.BufferingCallback;
import tracking.ProgressTracker;

/* Library internals (Media3 ExoPlayerImpl and its builders, under their short names), left out of the build: the served library holds them; the player is used through its public ExoPlayer API instead.
import c3.j0_2;

import c4.g_2;

import i3.k_2;
import i3.r_2;
*/

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/* Library internals (Media3 ExoPlayerImpl and its builders, under their short names), left out of the build: the served library holds them; the player is used through its public ExoPlayer API instead.
import app.note.e_2;
*/

import app.media.MultiRoleHandler;
/* Library internals (Media3 ExoPlayerImpl and its builders, under their short names), left out of the build: the served library holds them; the player is used through its public ExoPlayer API instead.
import media.Provider;

import o2.c0_2;
import o2.i0_2;
import o2.u_2;
import o2.v_2;
import o2.w_2;
import o2.x;

import preference.PreferenceWrapper;

import r2.t_2;

import r8.b0_2;
import r8.q0_2;
import r8.z_2;

import source.SourceHolder;

import camera.session.e0_2;
import camera.session.l_2;
import camera.session.r0_2;
import camera.session.v0_2;
import camera.session.y_2;
*/

public final class ExoMediaPlayerWrapper implements MediaController.MediaPlayerControl {

    public final Context context;
    public final ExoPlayer player;
    public int state;
    public MultiRoleHandler preparedListener;
    public CompletionCallback completionListener;
    public ProgressTracker videoSizeListener;
    public BufferingCallback bufferingListener;
    public final Handler mainHandler;

    public ExoMediaPlayerWrapper(Context context) {
        // Bound to the main looper, so postToMain runs tasks on the main thread whatever thread
        // calls it.
        mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        /* Library internals (Media3 ExoPlayerImpl and its builders, under their short names), left out of the build: the served library holds them; the player is used through its public ExoPlayer API instead.
        final l_2 rendersFactory = new l_2(context);
        // The flag must still be false here. It is set right after, so this factory instance
        // cannot pass this check a second time.
        r2.a_2.i(!rendersFactory.t);
        rendersFactory.t = true;
        this.player = new y_2(rendersFactory);
        */
        this.player = new ExoPlayer.Builder(context).build();
        final PlayerEventListener listener = new PlayerEventListener(this);
        this.player.addListener(listener);
    }

    public void updateState(final int state) {
        switch (state) {
            case 0 -> Log.i("AbstractLgMediaPlayer", "i: notifyOnStateChange(MEDIA_STATE_IDLE)");
            case 1 -> Log.i("AbstractLgMediaPlayer", "i: notifyOnStateChange(MEDIA_STATE_READY)");
            case 4 -> Log.i("AbstractLgMediaPlayer", "i: notifyOnStateChange(MEDIA_STATE_PLAYING)");
            case 3 -> Log.i("AbstractLgMediaPlayer", "i: notifyOnStateChange(MEDIA_STATE_PAUSE)");
            case 9 -> Log.i("AbstractLgMediaPlayer", "i: notifyOnStateChange(MEDIA_STATE_ENDED)");
        }
        // Stored before posting, so getDuration sees the new state at once, even though callbacks
        // run later.
        this.state = state;
        postToMain(new MultiTaskRunnable(this, state, 0));
    }

    /**
     * Sets the state without telling the listeners, as release does before it drops them.
     */
    public void setState(final int state) {
        this.state = state;
    }

    public void notifyStatusChange(final int extra) {
        Log.i("AbstractLgMediaPlayer", "i: notifyOnStatusChange(" + extra + ")");
        postToMain(new PlayerPreparedTask(this, extra));
    }


    public void postToMain(final Runnable run) {
        this.mainHandler.post(run);
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    public void setPlaybackSpeed(float speed) {
        // Only the speed is replaced. The second field of the current parameters is carried over.
        this.player.setPlaybackParameters(new PlaybackParameters(speed, this.player.getPlaybackParameters().pitch));
    }


    /**
     * uri must be non-null. A null uri leaves localConfig null, and the requireNonNull below
     * throws.
     */
    public void prepareSource(final Uri uri) {
        /* Library internals (Media3 ExoPlayerImpl and its builders, under their short names), left out of the build: the served library holds them; the player is used through its public ExoPlayer API instead.
        final e_2 clippingBuilder = new e_2(8);
        final z_2 emptyList = b0_2.b;
        final q0_2 emptyImmutableList = q0_2.e;
        final List emptyTags = Collections.EMPTY_LIST;
        final x requestMetadata = x.a;
        final w_2 localConfig = uri != null ? new w_2(uri, emptyImmutableList) : null;

        final o2.z_2 item = new o2.z_2("", new u_2(clippingBuilder), localConfig, new v_2(), c0_2.y, requestMetadata);

        final g_2 baseFactory = new g_2(5);
        r_2 factory = new r_2(context, baseFactory);
        k_2 extractFactory = new k_2();
        int maskingState = 4;
        var alloc = new a0.c_2(4, extractFactory);
        var callback = new c2.b_2(13);
        Objects.requireNonNull(localConfig);
        final c3.a_2 mediaSource = new c3.c0_2(item, factory, alloc, callback);

        // Replace the player's current playlist with the new source
        final y_2 exoPlayer = this.player;
        exoPlayer.b0();
        final List<c3.a_2> sources = Collections.singletonList(mediaSource);
        exoPlayer.b0();
        exoPlayer.b0();
        exoPlayer.G(exoPlayer.V0);
        exoPlayer.D();
        exoPlayer.G++;
        final ArrayList holders = exoPlayer.p;
        if (!holders.isEmpty()) {
            final int size = holders.size();
            // Removing from the end avoids shifting the remaining elements.
            for (int index = size - 1; index >= 0; index--) {
                holders.remove(index);
            }
            final j0_2 shuffleOrder = exoPlayer.K;
            final int[] shuffled = shuffleOrder.b;
            // Entries below size point to removed holders and are dropped. Other non-negative
            // entries shift down by size. Example: size 2 and [3,0,2,1] give [1,0].
            final int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            for (int index = 0; index < shuffled.length; index++) {
                int element = shuffled[index];
                if (element >= 0 && element < size) {
                    removed++;
                } else {
                    final int target = index - removed;
                    if (element >= 0) {
                        element -= size;
                    }
                    remaining[target] = element;
                }
            }
            // The new order is seeded from the old one's generator.
            exoPlayer.K = new j0_2(remaining, new Random(shuffleOrder.a.nextLong()));
        }
        final ArrayList sourceHolders = new ArrayList<>();
        for (int index = 0; index < sources.size(); index++) {
            final v2.q0_2 holder = new v2.q0_2(sources.get(index), exoPlayer.q);
            sourceHolders.add(holder);
            // There is exactly one source, so exactly one holder is inserted at index 0.
            holders.add(index, new v2.x(holder.b, holder.a));
        }
        exoPlayer.K = exoPlayer.K.a(sourceHolders.size());
        final v0_2 timeline = new v0_2(holders, exoPlayer.K);
        final boolean timelineEmpty = timeline.p();
        final int windowCount = timeline.d;
        // A non-empty timeline reporting a window count of -1 or less throws.
        if (!timelineEmpty && -1 >= windowCount) {
            throw new o2.r_2();
        }
        final int firstWindow = timeline.a(false);
        // This is the same value getBufferPercentage treats as an unknown time.
        final r0_2 playbackInfo = exoPlayer.N(exoPlayer.V0, timeline, exoPlayer.O(timeline, firstWindow, -9223372036854775807L));
        final int currentState = playbackInfo.e;
        // If the first window is found and the state is not 1, the masked state becomes 2 when the
        // window lies within a non-empty timeline, and otherwise stays 4. If no window is found or
        // the state is 1, the current state is kept.
        if (firstWindow != -1 && currentState != 1) {
            if (!timeline.p() && firstWindow < windowCount) {
                maskingState = 2;
            }
        } else {
            maskingState = currentState;
        }
        final r0_2 maskedInfo = playbackInfo.g(maskingState);
        final e0_2 internalPlayer = exoPlayer.l;
        final long startPosition = t_2.C(-9223372036854775807L);
        final j0_2 shuffleOrder = exoPlayer.K;
        internalPlayer.h.a(17, new v2.b0_2(sourceHolders, shuffleOrder, firstWindow, startPosition)).b();
        exoPlayer.Z(maskedInfo, 0, !exoPlayer.V0.b.a.equals(maskedInfo.b.a) && !exoPlayer.V0.a.p(), 4, exoPlayer.E(maskedInfo), -1, false);
        */
        this.player.setMediaItem(MediaItem.fromUri(uri));

        // The statuses are posted in order 1, then 2, then preparing, with Q() called between 1
        // and 2.
        this.notifyStatusChange(1);
        this.player.prepare();
        this.notifyStatusChange(2);
        Log.i("AbstractLgMediaPlayer", "i: notifyOnPreparing()");
        this.postToMain(new RouterInitTask(this));
    }

    @Override
    public int getAudioSessionId() {
        /* Library internals (Media3 ExoPlayerImpl and its builders, under their short names), left out of the build: the served library holds them; the player is used through its public ExoPlayer API instead.
        this.player.b0();
        */
        return this.player.getAudioSessionId();
    }

    @Override
    public int getBufferPercentage() {
        /* Library internals (Media3 ExoPlayerImpl and its builders, under their short names), left out of the build: the served library holds them; the player is used through its public ExoPlayer API instead.
        final y_2 exoPlayer = this.player;
        exoPlayer.b0();
        long bufferedPosition;
        if (exoPlayer.M()) {
            final r0_2 info = exoPlayer.V0;
            if (info.k.equals(info.b)) {
                bufferedPosition = t_2.L(exoPlayer.V0.q);
            } else {
                bufferedPosition = exoPlayer.H();
            }
        } else {
            bufferedPosition = exoPlayer.y();
        }
        final long duration = exoPlayer.H();
        // If either time is unknown the result is 0. A zero duration returns 100, which avoids
        // dividing by zero.
        if (bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L) {
            if (duration == 0L) {
                return 100;
            }
            // Example: 30000 buffered of 120000 gives 3000000 / 120000 = 25.
            return t_2.g((int) (bufferedPosition * 100L / duration), 0, 100);
        }
        return 0;
        */
        return this.player.getBufferedPercentage();
    }

    @Override
    public int getCurrentPosition() {
        // The long is narrowed to int because MediaPlayerControl returns int.
        return (int) this.player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        // The state is 0 both before any update and after playback state 1.
        if (state == 0) {
            return -1;
        }
        final long duration = this.player.getDuration();
        return duration == C.TIME_UNSET ? -1 : (int) duration;
    }

    @Override
    public boolean isPlaying() {
        int state = this.player.getPlaybackState();
        // Only player states 2 and 3 count as playing, and only when I() is also true.
        return (state == 2 || state == 3) && this.player.getPlayWhenReady();
    }

    @Override
    public void pause() {
        this.player.setPlayWhenReady(false);
        updateState(3);
        notifyStatusChange(5);
    }

    @Override
    public void seekTo(final int pos) {
        this.player.seekTo(pos);
    }

    @Override
    public void start() {
        this.player.setPlayWhenReady(true);
        this.updateState(4);
        this.notifyStatusChange(4);
    }

}
