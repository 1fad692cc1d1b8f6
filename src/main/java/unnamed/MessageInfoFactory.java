/*
 * Supplies MessageLayout objects for classes extending ViewHolderFactory, but only in mode 0,
 * which the shared instance uses; in any other mode no class is supported and asking for a layout
 * throws IllegalStateException.
 */
package unnamed;

/** A factory for {@link MessageLayout} instances of generated message classes. */
public final class MessageInfoFactory implements MessageInfoSource {

  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);

  public final int mode;

  public MessageInfoFactory(int mode) {
    this.mode = mode;
  }

  @Override
  public final boolean isSupported(Class clazz) {
    switch (mode) {
      case 0:
        return ViewHolderFactory.class.isAssignableFrom(clazz);
      default:
        return false;
    }
  }

  @Override
  public final MessageLayout messageInfoFor(Class clazz) {
    switch (mode) {
      case 0:
        {
          // An unsupported class is reported through ThrowHelpers.fail, and null is returned if
          // that call returns.
          if (!ViewHolderFactory.class.isAssignableFrom(clazz)) {
            ThrowHelpers.fail("Unsupported message type: " + clazz.getName());
            return null;
          }

          try {
            // The layout comes from runMethod(3) on the class's default instance; any exception is
            // reported through Checks.failWithCause, and null is returned if that call returns.
            return (MessageLayout) ViewHolderFactory.defaultInstanceOf(clazz.asSubclass(ViewHolderFactory.class)).runMethod(3);
          } catch (Exception e) {
            Checks.failWithCause("Unable to get message info for " + clazz.getName(), e);
            return null;
          }
        }
      default:
        throw new IllegalStateException("This should never be called.");
    }
  }
}
