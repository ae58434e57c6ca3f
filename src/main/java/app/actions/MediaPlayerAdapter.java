package app.actions;

import android.net.Uri;
import android.widget.MediaController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

/**
 * Adapts the player to MediaController.MediaPlayerControl. Queries block the calling thread
 * through runBlocking until the answer arrives. Commands go through post and return before they
 * take effect.
 */
public final class MediaPlayerAdapter implements MediaController.MediaPlayerControl {
    public final CoroutineScope scope;
    public final PlayerBuilder service;

    public MediaPlayerAdapter(PlayerBuilder service) {
        this.service = service;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
    }

    public final int queryInt() {
        return ((Number)runBlocking(new PlayerCallAction(this, 3))).intValue();
    }

    /**
     * Launches the action on scope without waiting. Block 0 of BlockingInvoke keeps a throwing
     * action from escaping the launched coroutine.
     */
    public final void post(Function0 receiver) {
        BlockingInvoke receiver2 = new BlockingInvoke(receiver, null, 0);
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, receiver2);
    }

    // Runs the action on the scope's context and blocks the calling thread until it finishes.
    public final Object runBlocking(Function0 event) {
        try {
            BlockingInvoke task = new BlockingInvoke(event, null, 1);
            return BuildersKt.runBlocking(this.scope.getCoroutineContext(), task);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean canPause() {
        return (Boolean)runBlocking(new PlayerCallAction(this, 8));
    }

    @Override
    public final boolean canSeekBackward() {
        return (Boolean)runBlocking(new PlayerCallAction(this, 2));
    }

    @Override
    public final boolean canSeekForward() {
        return (Boolean)runBlocking(new PlayerCallAction(this, 12));
    }

    public final void setDataSource(Uri event) {
        this.post(new ActionInvoker(this, 0, event));
    }

    public final void setVolume(float target, float accumulator) {
        this.post(new SetVolumeAction(this, target, accumulator));
    }

    @Override
    public final int getAudioSessionId() {
        return ((Number)runBlocking(new PlayerCallAction(this, 11))).intValue();
    }

    @Override
    public final int getBufferPercentage() {
        return ((Number)runBlocking(new PlayerCallAction(this, 1))).intValue();
    }

    @Override
    public final int getCurrentPosition() {
        return ((Number)runBlocking(new PlayerCallAction(this, 13))).intValue();
    }

    @Override
    public final int getDuration() {
        return ((Number)runBlocking(new PlayerCallAction(this, 9))).intValue();
    }

    @Override
    public final boolean isPlaying() {
        return (Boolean)runBlocking(new PlayerCallAction(this, 5));
    }

    @Override
    public final void pause() {
        this.post(new PlayerCallAction(this, 4));
    }

    /**
     * Returns before the seek is applied, so an immediate getCurrentPosition may still report the
     * old position.
     */
    @Override
    public final void seekTo(int delta) {
        this.post(new FragmentRefreshAction(this, delta, 0));
    }

    @Override
    public final void start() {
        this.post(new PlayerCallAction(this, 6));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
