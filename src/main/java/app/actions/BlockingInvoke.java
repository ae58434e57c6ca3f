package app.actions;

/* Library internals (kotlinx.coroutines), left out of the build: the served library holds them; the app never uses this import (the runInterruptible internals below).
import hg.i1_2;
*/
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.InterruptibleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Coroutine body whose behaviour is chosen by block. Block 0 runs value and passes any throwable
 * to ResultKt.createFailure instead of letting it escape. Any other block runs value on the receiver scope's
 * context and returns its result.
 */
public final class BlockingInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final int block;
    public final Function0 value;

    public BlockingInvoke(Function0 action, Continuation continuation, int i) {
        super(2, continuation);
        this.block = i;
        this.value = action;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.block) {
            case 0:
                Function0 action = this.value;
                BlockingInvoke blockingInvoke = new BlockingInvoke(action, continuation, 0);
                blockingInvoke.receiver = scope;
                return blockingInvoke;
            default:
                Function0 action2 = this.value;
                BlockingInvoke blockingInvoke2 = new BlockingInvoke(action2, continuation, 1);
                blockingInvoke2.receiver = scope;
                return blockingInvoke2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.block) {
            case 0:
                BlockingInvoke blockingInvoke = (BlockingInvoke) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                blockingInvoke.invokeSuspend(unit);
                return unit;
            default:
                return ((BlockingInvoke) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.block) {
                case 0:
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    try {
                        this.value.invoke();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                default:
                    Object suspended2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    /* Library internals (kotlinx.coroutines, runInterruptible), left out of the build: the served library holds them; the line below calls its public runInterruptible.
                    mf.h_2 context = ((hg.s_2) this.receiver).e();
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        i1_2 threadState = new i1_2();
                        threadState.f = hg.u_2.i(hg.u_2.g(context), true, threadState);
                        AtomicIntegerFieldUpdater stateUpdater = i1_2.g;
                        // A state of 0 is claimed by compare-and-set and retried only if that
                        // fails. States 2 and 3 go straight to running the action, and any other
                        // state is passed to i1_2.n.
                        while (true) {
                            int state = stateUpdater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    i1_2.n(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                return this.value.invoke();
                            } finally {
                                threadState.m();
                            }
                        }
                    } catch (InterruptedException interrupted) {
                        // An interrupt during the blocking call surfaces as a cancellation, with
                        // the interrupt kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(interrupted);
                    }
                    */
                    // Runs value on the receiver scope's context; an interrupt of the blocked
                    // thread surfaces as a cancellation.
                    return InterruptibleKt.runInterruptible(EmptyCoroutineContext.INSTANCE, this.value, this);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any throwable, checked or not, leave without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
