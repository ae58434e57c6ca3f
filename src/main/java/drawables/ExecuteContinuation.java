/*
 * Resume state for BackPressCallback.execute: invokeSuspend records the value it is resumed with
 * and calls execute again, passing the owner, this continuation and null for the other arguments.
 */
package drawables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public a4.c_2 body;
    public p5.f_2 fetcher;
    public Object result;
    public NetworkResponse response;
    public int state;
    public NetworkResponse cachedResponse;
    public final BackPressCallback owner;

    public ExecuteContinuation(BackPressCallback backPressCallback, Continuation continuation) {
        super(continuation);
        this.owner = backPressCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of state survive the resume.
        this.state |= Integer.MIN_VALUE;
        return BackPressCallback.execute(this.owner, null, null, null, this);
    }
}
