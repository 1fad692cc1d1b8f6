/*
 * Lazily creates one process-wide holder for the Remote Config client of the "firebase" namespace,
 * looked up through AppRegistry. The first fetchConfig call creates the holder and applies fetch
 * settings with a zero minimum interval on the client's executor. Every later call activates
 * values on the existing client instead. Both paths report completion to the given listener
 * through StreamLoadData, each path with its own tag.
 */
package unnamed;

import java.io.Serializable;

public final class FirebaseConfigHolder {

	public static FirebaseConfigHolder instance;
	public int version;
	public Object value;

	public FirebaseConfigHolder(int version, Serializable value) {
		this.version = version;
		this.value = value;
	}

	public static void fetchConfig(ConfigListener task) {
		// The first call takes this branch and sets instance before any settings are applied, so
		// every following call goes to the activate path.
		if (instance == null) {
			FirebaseConfigHolder obj2 = new FirebaseConfigHolder();
			obj2.version = 1;
			instance = obj2;
			obj2.value = AppRegistry.getInstance().get(RemoteConfigProvider.class).forNamespace("firebase");
			FetchSettings p2 = new FetchSettings();
			if (0L < 0L) {
				throw new IllegalArgumentException(new StringBuilder("Minimum interval between fetches has to be a non-negative number. ")
						.append(0L).append(" is an invalid argument").toString());
			}
			p2.minimumFetchInterval = 0L;
			// The settings are copied into a new FetchSettings, which SettingsTask applies on the
			// client's own executor via Tasks.call.
			FetchSettings obj1 = new FetchSettings(p2);
			RemoteConfigClient obj3 = (RemoteConfigClient) instance.value;
			com.google.android.gms.tasks.Tasks.call(obj3.executor, new SettingsTask(obj3, 1, obj1)).addOnCompleteListener(new StreamLoadData(15, task));
			return;
		}
		// Later calls only activate values the client already holds and do not change its fetch
		// settings.
		FirebaseConfigHolder holder = instance;
		((RemoteConfigClient) holder.value).activate().addOnCompleteListener(new StreamLoadData(16, task));
	}

	public FirebaseConfigHolder() {}
}
