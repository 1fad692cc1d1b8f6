package unnamed;

/**
 * Turns a response body into the value it holds.
 */
public interface Callback8 {
    Object parseJson(Object body);
}
