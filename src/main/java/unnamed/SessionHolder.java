/*
 * Captures, once at construction, the bq7 from hq7.a() and the w37 returned by w37.a for the
 * string from w23.c().b().
 */
package unnamed;

public final class SessionHolder {
    public final bq7 auth;
    public final w37 messaging;

    public SessionHolder() {
        bq7 authClient;
        w37 messagingClient;
        String source;
        authClient = hq7.a();
        source = w23.c().b();
        messagingClient = w37.a(source);
        this.auth = authClient;
        this.messaging = messagingClient;
    }
}
