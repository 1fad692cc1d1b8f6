package unnamed;

/**
 * Turns a response body into the value it holds.
 */
public interface ResponseBodyParser {
    Object parseJson(Object body);
}
