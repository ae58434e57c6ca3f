package drawables;

public final class FetchContinuation extends of.c_2 {
    public gg.e_2 bufferA;
    public gg.e_2 bufferB;
    public Object result;
    public int state;
    public final BackPressCallback owner;

    public FetchContinuation(BackPressCallback backPressCallback, of.c_2 continuation) {
        super(continuation);
        this.owner = backPressCallback;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before the fetch is re-entered with this saved
        // state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
