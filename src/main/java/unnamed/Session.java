package unnamed;

/** The result of TextViewUtils.openSession. */
public final class Session {
}
