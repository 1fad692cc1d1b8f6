package unnamed;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CodecFactory owner;
    public int label;
    public Object result;
    public Object input;

    public ContinuationImpl(CodecFactory owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Resume path: the resumed value is stored and the sign bit set in label before decode is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.decode(null, this);
    }
}
