package app.actions;

import android.net.Uri;
import android.widget.MediaController;

/* Library internals (kotlinx.coroutines), left out of the build: the served library holds them; the app never uses these imports (the runBlocking internals below).
import hg.h1_2;
import hg.k0_2;
import hg.n0_2;
import hg.y0_2;
*/
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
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
            /* Library internals (kotlinx.coroutines, BuildersKt.runBlocking), left out of the build: the served library holds them; the two lines below call its public runBlocking.
            mf.h_2 context = this.scope.a;
            hg.m_2 failure = null;
            SuspendActionTask task = new SuspendActionTask(event, null, 1);
            Thread thread = Thread.currentThread();
            mf.d_2 interceptorKey = mf.d_2.a;
            mf.e_2 interceptor = (mf.e_2) context.h(interceptorKey);
            mf.i emptyContext = mf.i.a;
            k0_2 eventLoop;
            mf.h_2 blockingContext;
            // With no interceptor in the scope's context, an event loop from h1_2.a() is added to
            // it. In either branch hg.d0_2.a is added when the combined context still has no
            // interceptor.
            if (interceptor == null) {
                eventLoop = h1_2.a();
                blockingContext = hg.u_2.e(emptyContext, context.J(eventLoop), true);
                ng.e_2 defaultDispatcher = hg.d0_2.a;
                if (blockingContext != defaultDispatcher && blockingContext.h(interceptorKey) == null) {
                    blockingContext = blockingContext.J(defaultDispatcher);
                }
            } else {
                if (interceptor instanceof k0_2) {
                    k0_2 interceptorLoop = (k0_2) interceptor;
                }
                eventLoop = (k0_2) h1_2.a.get();
                blockingContext = hg.u_2.e(emptyContext, context, true);
                ng.e_2 defaultDispatcher = hg.d0_2.a;
                if (blockingContext != defaultDispatcher && blockingContext.h(interceptorKey) == null) {
                    blockingContext = blockingContext.J(defaultDispatcher);
                }
            }
            hg.c_2 coroutine = new hg.c_2(blockingContext, thread, eventLoop);
            coroutine.R(hg.t_2.DEFAULT, coroutine, task);
            k0_2 loop = coroutine.e;
            // loop.R(false) here and loop.P(false) in the finally block are a pair, so every path
            // that calls one must call the other.
            if (loop != null) {
                int counter = k0_2.f;
                loop.R(false);
            }
            AtomicReferenceFieldUpdater stateUpdater;
            try {
                while (true) {
                    // Without an event loop the thread parks with no time limit, waking only on
                    // unpark or interrupt.
                    long parkNanos = loop != null ? loop.S() : Long.MAX_VALUE;
                    stateUpdater = y0_2.a;
                    if (!(stateUpdater.get(coroutine) instanceof n0_2)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                    // An interrupt does not end the wait. It is passed to the coroutine as an
                    // InterruptedException, and the loop keeps parking until the state stops being
                    // an n0_2.
                    if (Thread.interrupted()) {
                        coroutine.l(new InterruptedException());
                    }
                }
            } finally {
                if (loop != null) {
                    int counter = k0_2.f;
                    loop.P(false);
                }
            }
            Object result = hg.u_2.o(stateUpdater.get(coroutine));
            // An hg.m_2 result carries a failure, and its field a is rethrown on the calling
            // thread.
            if (result instanceof hg.m_2) {
                failure = (hg.m_2) result;
            }
            if (failure != null) {
                throw failure.a;
            }
            return result;
            */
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
