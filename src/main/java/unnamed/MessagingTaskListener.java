/*
 * Result callback whose branch is picked by kind: kind 0 may call e(0L) on a lifecycle event, and
 * any other kind passes a non-null token's value to TokenUtils, then calls messaging.h().
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskListener implements ResultListener {
	public final int kind;
	public final FirebaseMessaging messaging;

	public MessagingTaskListener(FirebaseMessaging messaging, int kind) {
		this.kind = kind;
		this.messaging = messaging;
	}

	@Override
	public final void onResult(Object result) {
		switch (this.kind) {
			case 0:
				xr4 clientLifecycleEvent = (xr4) result;
				if (messaging.e.e() && clientLifecycleEvent.h.a() != null) {
					boolean running;
					// running is read under the event's lock before deciding.
					synchronized (clientLifecycleEvent) {
						running = clientLifecycleEvent.g;
					}
					if (!running) {
						clientLifecycleEvent.e(0L);
					}
				}
				return;
			default:
				ne0 token = (ne0) result;
				if (token != null) {
					TokenUtils.process(token.c());
					messaging.h();
				}
				return;
		}
	}
}
