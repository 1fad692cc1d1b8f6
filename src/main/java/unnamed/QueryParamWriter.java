package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Adds one key=value query parameter.
 */
public interface QueryParamWriter {
    void write(String key, String value) throws UnsupportedEncodingException;
}
