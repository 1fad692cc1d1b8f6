/*
 * Android TLS support: the constructor gathers candidate socket adapters and keeps only those that
 * report support. Socket setup and protocol lookup both hand the socket to the first kept adapter
 * that matches it. With no match, setup does nothing and lookup returns null. Certificate chain
 * cleaning prefers the platform's X509TrustManagerExtensions and otherwise builds an index of the
 * trust manager's accepted issuers. Close tracking uses CloseGuard on API 30 and later and the
 * inherited behaviour below that, and the Context is a plain settable field.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.security.NetworkSecurityPolicy;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatformSocket extends TlsPlatform implements ContextAware {
   public static final boolean isApi29OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
   public Context context;
   /**
    * Adapters that reported isSupported at construction, in the fixed order native, Play,
    * Conscrypt, BouncyCastle; lookups take the first match, so earlier adapters win when several
    * match one socket.
    */
   public final ArrayList providers;

   public AndroidPlatformSocket() {
      // The native adapter exists only on API 29 (Q) and later; below that its slot in the
      // candidate array is null.
      NativeTlsSocketAdapter nativeAdapter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new NativeTlsSocketAdapter() : null;
      LazyTlsSocketAdapter playAdapter = new LazyTlsSocketAdapter(PlayTlsAdapter.factory);
      LazyTlsSocketAdapter conscryptAdapter = new LazyTlsSocketAdapter(ConscryptTlsAdapter.factory);
      LazyTlsSocketAdapter bouncyCastleAdapter = new LazyTlsSocketAdapter(BouncyCastleTlsAdapter.factory);
      ArrayList candidates = ArrayCopier.nonNullList(new TlsSocketAdapter[]{nativeAdapter, playAdapter, conscryptAdapter, bouncyCastleAdapter});
      ArrayList supported = new ArrayList();
      int size = candidates.size();

      // Support is checked once here and never again, so an adapter that becomes usable later is
      // not picked up.
      for (int i = 0; i < size; i++) {
         Object candidate = candidates.get(i);
         if (((TlsSocketAdapter) candidate).isSupported()) {
            supported.add(candidate);
         }
      }

      this.providers = supported;
   }

   @Override
   public final void setContext(Context context) {
      this.context = context;
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final BaseObject buildCertificateChainCleaner(X509TrustManager trustManager) {
      AndroidCertificateCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;

      try {
         // The platform constructor throws IllegalArgumentException for trust managers it cannot
         // wrap; that case is swallowed so the code falls back to the issuer index below.
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
      }

      if (extensions != null) {
         cleaner = new AndroidCertificateCleaner(trustManager, extensions);
      }

      if (cleaner != null) {
         return cleaner;
      }

      // Building the index is reported to StrictMode as a slow call because it reads every
      // accepted issuer.
      StrictMode.noteSlowCall("buildTrustRootIndex");
      X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
      // The index is built from a copy of the returned issuer array.
      X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
      return new CertificateChainValidator(new IssuerIndex(certificates));
   }

   @Override
   public final void configureTlsSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      ArrayList providers = this.providers;
      int size = providers.size();
      Object match = null;

      // Scans in provider order and stops at the first adapter whose matchesSocket is true; if
      // none matches, the socket is left without TLS extension setup and no error is raised.
      for (int i = 0; i < size; i++) {
         Object candidate = providers.get(i);
         if (((TlsSocketAdapter) candidate).matchesSocket(socket)) {
            match = candidate;
            break;
         }
      }

      TlsSocketAdapter adapter = (TlsSocketAdapter) match;
      if (adapter != null) {
         adapter.configureTlsExtensions(socket, hostname, protocols);
      }
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      ArrayList providers = this.providers;
      int size = providers.size();
      Object match = null;

      for (int i = 0; i < size; i++) {
         Object candidate = providers.get(i);
         if (((TlsSocketAdapter) candidate).matchesSocket(socket)) {
            match = candidate;
            break;
         }
      }

      TlsSocketAdapter adapter = (TlsSocketAdapter) match;
      // A null return means no kept adapter recognised the socket.
      if (adapter != null) {
         return adapter.getSelectedProtocol(socket);
      }

      return null;
   }

   @Override
   public final Object createCloseStackTrace() {
      // On API 30 (R) and later an opened CloseGuard is returned; logCloseWarning casts the object
      // back to CloseGuard under the same version check, so both methods must keep identical
      // checks.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         CloseGuard guard = ApiCompat.createCloseGuard();
         ApiCompat.openCloseGuard(guard);
         return guard;
      }

      return super.createCloseStackTrace();
   }

   @Override
   public final boolean isCleartextPermitted(String hostname) {
      // The per-host cleartext decision is taken from the platform's NetworkSecurityPolicy.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   @Override
   public final void logCloseWarning(String message, Object stackTrace) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         ((CloseGuard) stackTrace).warnIfOpen();
         return;
      }

      super.logCloseWarning(message, stackTrace);
   }

   @Override
   public final SSLContext newSslContext() {
      try {
         // A fresh "TLS" SSLContext is created on every call, and each creation is flagged to
         // StrictMode as slow; NoSuchAlgorithmException is rethrown unchecked so callers need not
         // declare it.
         StrictMode.noteSlowCall("newSSLContext");
         return SSLContext.getInstance("TLS");
      } catch (NoSuchAlgorithmException e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original exception propagates unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy the
      // compiler's flow checks.
      throw (T) thrown;
   }
}
