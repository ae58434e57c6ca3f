package drawables;

public final class ExecuteContinuation extends of.c_2 {
    public a4.c_2 body;
    public p5.f_2 fetcher;
    public Object result;
    public NetworkResponse response;
    public int state;
    public NetworkResponse cachedResponse;
    public final BackPressCallback owner;

    public ExecuteContinuation(BackPressCallback backPressCallback, of.c_2 continuation) {
        super(continuation);
        this.owner = backPressCallback;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption. execute is re-entered with null arguments and
        // reads its state from these fields.
        this.state |= Integer.MIN_VALUE;
        return BackPressCallback.execute(this.owner, null, null, null, this);
    }
}
