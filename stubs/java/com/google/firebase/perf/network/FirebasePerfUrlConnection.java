// Stand-in for Firebase Performance Monitoring (not served by the registry): instrument() hands the
// connection back unwrapped, so requests run as they are and no traces are recorded.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
