/*
 * Builds a SourceException from a source reader and a message.
 */
package unnamed;

public abstract class ExceptionFactory {
	public static Exception createError(SourceReader source, String message, SourceException previous) {
        return new SourceException(source, message);
    }
}
