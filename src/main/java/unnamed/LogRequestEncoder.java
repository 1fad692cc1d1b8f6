/*
 * Encodes a log-request batch by writing its list of requests under the single logRequest field.
 * obj must be a SimpleLogRequestBatch and the context a Target2, or the casts fail.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ActionMarker {

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final oj1 LOG_REQUEST_DESCRIPTOR = oj1.c("logRequest");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        LogRequestBatch batchedLogRequest = (LogRequestBatch) obj;
        Target2 objectEncoderContext = (Target2) encoderContext;
        ArrayList logRequests = ((SimpleLogRequestBatch) batchedLogRequest).logRequests;
        objectEncoderContext.add(LOG_REQUEST_DESCRIPTOR, logRequests);
    }
}
