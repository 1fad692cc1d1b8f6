package unnamed;

/** Hands a result to a future's completer; kind tells which result. */
public final class CompleterCallback {
    public final int kind;
    public final ResultConsumer completer;

    public CompleterCallback(int kind, ResultConsumer completer) {
        this.kind = kind;
        this.completer = completer;
    }
}
