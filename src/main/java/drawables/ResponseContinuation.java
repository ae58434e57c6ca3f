package drawables;

public final class ResponseContinuation extends of.c_2 {
    public Object result;
    public int state;
    public nh.i source;
    public final BackPressCallback owner;

    public ResponseContinuation(BackPressCallback backPressCallback, of.c_2 continuation) {
        super(continuation);
        this.owner = backPressCallback;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so readResponse continues from the state saved
        // here.
        this.state |= Integer.MIN_VALUE;
        return BackPressCallback.readResponse(this.owner, null, this);
    }
}
