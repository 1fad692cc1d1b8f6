package unnamed;

import com.tellavan.dating.util.LogUtil;

/**
 * Reports a server value that could not be parsed.
 */
public final class ParseErrorHandler {

    private ParseErrorHandler() {
    }

    public static void handle() {
        LogUtil.e("ParseErrorHandler", "unparsable value from the server");
    }
}
