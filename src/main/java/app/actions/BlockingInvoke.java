package app.actions;

import hg.i1_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Coroutine body whose behaviour is chosen by block. Block 0 runs value and passes any throwable
 * to d5.a_2.o instead of letting it escape. Any other block runs value on the receiver scope's
 * context and returns its result.
 */
public final class BlockingInvoke extends of.g_2 implements xf.p_2 {
    public Object receiver;
    public final int block;
    public final xf.a_2 value;

    public BlockingInvoke(xf.a_2 action, mf.c_2 continuation, int i) {
        super(continuation);
        this.block = i;
        this.value = action;
    }

    @Override
    public final mf.c_2 d(Object scope, mf.c_2 continuation) {
        switch (this.block) {
            case 0:
                xf.a_2 action = this.value;
                BlockingInvoke blockingInvoke = new BlockingInvoke(action, continuation, 0);
                blockingInvoke.receiver = scope;
                return blockingInvoke;
            default:
                xf.a_2 action2 = this.value;
                BlockingInvoke blockingInvoke2 = new BlockingInvoke(action2, continuation, 1);
                blockingInvoke2.receiver = scope;
                return blockingInvoke2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.block) {
            case 0:
                BlockingInvoke blockingInvoke = (BlockingInvoke) d((hg.s_2) scope, (mf.c_2) continuation);
                gf.m_2 unit = gf.m_2.a;
                blockingInvoke.e(unit);
                return unit;
            default:
                return ((BlockingInvoke) d((hg.s_2) scope, (mf.c_2) continuation)).e(gf.m_2.a);
        }
    }

    @Override
    public final Object e(Object result) {
        try {
            switch (this.block) {
                case 0:
                    Object suspended = nf.a_2.COROUTINE_SUSPENDED;
                    d5.a_2.O(result);
                    try {
                        this.value.invoke();
                    } catch (Throwable th) {
                        d5.a_2.o(th);
                    }
                    return gf.m_2.a;
                default:
                    Object suspended2 = nf.a_2.COROUTINE_SUSPENDED;
                    d5.a_2.O(result);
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
