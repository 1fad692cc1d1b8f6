package unnamed;

/** Takes a result once it is ready. */
public interface ResultHolder {
    void accept(Object result);
}
