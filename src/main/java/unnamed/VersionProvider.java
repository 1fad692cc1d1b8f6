package unnamed;

public final class VersionProvider {

  public static final VersionProvider INSTANCE;

  static {
    INSTANCE = new VersionProvider();
  }

  /**
   * Calls VersionInfo.current() each time; nothing is cached here.
   */
  public final int getVersion() {
    return VersionInfo.current();
  }
}
