/*
 * Resume state for BackPressCallback.readResponse: invokeSuspend records the resumed value, sets
 * the sign bit of state without touching its lower bits, and calls readResponse again with the
 * owner, a null second argument and this continuation.
 */
package drawables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public nh.i source;
    public final BackPressCallback owner;

    public ResponseContinuation(BackPressCallback backPressCallback, Continuation continuation) {
        super(continuation);
        this.owner = backPressCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return BackPressCallback.readResponse(this.owner, null, this);
    }
}
