package unnamed;

public final class VersionProvider {

  public static final VersionProvider INSTANCE;

  static {
    INSTANCE = new VersionProvider();
  }

  /**
   * The running app's version code (the build's own, which the installed package carries).
   */
  public final int getVersion() {
    return com.tellavan.dating.BuildConfig.VERSION_CODE;
  }
}
