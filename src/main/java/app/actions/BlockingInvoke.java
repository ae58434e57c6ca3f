package app.actions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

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
