/*
 * Mutable state for an image load. The constructor sets the context and a WrappedCallback made
 * with 16 and that context, and it leaves the start flag, start time, retry count, request and
 * handler at their defaults.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ImageLoaderState {

	public WrappedCallback cache;
	public final Context context;
	public boolean started;
	public long startTime;
	public int retryCount;
	public LoadRequest request;
	public Handler handler;

	public ImageLoaderState(Context context) {
		this.context = context;
		cache = new WrappedCallback(16, context);
	}
}
