package unnamed;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/** Access to platform-specific features. */
public abstract class TlsPlatform {
  /**
   * Chosen once at class load; volatile so that a replacement is seen by all threads.
   */
  public static volatile TlsPlatform activePlatform = PlatformDetector.detect();

  public static final Logger logger = Logger.getLogger(OkHttpClient.class.getName());

  /** @return an object with stack trace information, if it is enabled. */
  public Object createCloseStackTrace() {
    // Builds the allocation trace only at FINE, so no Throwable is created otherwise.
    return (logger.isLoggable(Level.FINE)) ? new Throwable("response.body().close()") : null;
  }

  public abstract SSLContext newSslContext();

  public abstract void configureTlsSocket(
      SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

  public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout)
      throws IOException {
    socket.connect(address, connectTimeout);
  }

  /** Returns the negotiated protocol. */
  public abstract String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

  public abstract BaseObject buildCertificateChainCleaner(X509TrustManager trustManager);

  public abstract boolean isCleartextPermitted(String hostname);

  /** Level 5 is logged as a warning, every other level as info. */
  public void log(int level, String message, Throwable t) {
    Level actual = level == 5 ? Level.WARNING : Level.INFO;
    logger.log(actual, message, t);
  }

  public void logCloseWarning(String message, Object closeStackTrace) {
    // Without a trace, the message explains how to turn trace capture on.
    if (closeStackTrace == null) {
      message = message.concat(" To see where this was allocated, set the OkHttpClient logger level to "
          + "FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);");
    }
    // closeStackTrace must be null or a Throwable, as returned by createCloseStackTrace.
    log(5, message, (Throwable) closeStackTrace);
  }

  /**
   * Gives only the concrete subclass's simple name.
   */
  @Override public final String toString() {
    return getClass().getSimpleName();
  }
}
