/*
 * Resume state for the owner's a method: invokeSuspend records the resumed value, sets the sign
 * bit of state without touching its lower bits and calls a again with this continuation.
 */
package drawables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public gg.e_2 bufferA;
    public gg.e_2 bufferB;
    public Object result;
    public int state;
    public final BackPressCallback owner;

    public FetchContinuation(BackPressCallback backPressCallback, Continuation continuation) {
        super(continuation);
        this.owner = backPressCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
