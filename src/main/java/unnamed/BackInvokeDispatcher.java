/*
 * Wraps a BackEventHandler in a BackCallbackAdapter so that it can be used as a platform
 * OnBackInvokedCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokeDispatcher extends BackCallbackFactory {

	@Override
	public final OnBackInvokedCallback createCallback(BackEventHandler qv) {
		return new BackCallbackAdapter(this, qv);
	}
}
