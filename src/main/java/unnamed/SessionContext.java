package unnamed;

/** What TextViewUtils.openSession binds to. */
public final class SessionContext {
}
