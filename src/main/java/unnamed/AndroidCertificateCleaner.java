/*
 * Validates a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain that the platform reports as trusted. A
 * verification failure surfaces as SSLPeerUnverifiedException, passed out through an unchecked
 * rethrow because the method declares no checked exceptions. Two instances are equal only when
 * they wrap the very same X509TrustManager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidCertificateCleaner extends BaseObject {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public AndroidCertificateCleaner(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public final List checkServerTrusted(String hostname, List chain) {
        try {
            // getClass() on chain and hostname acts as a null check, throwing NullPointerException
            // before any work is done.
            chain.getClass();
            hostname.getClass();
            X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                // The authentication type is fixed to "RSA" for every chain.
                List<X509Certificate> trusted = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname);
                trusted.getClass();
                return trusted;
            }
            catch (CertificateException certificateException) {
                // Wrapping keeps the CertificateException as the cause while giving callers the
                // SSL exception type.
                Throwable exception = new SSLPeerUnverifiedException(certificateException.getMessage());
                exception.initCause(certificateException);
                throw exception;
            }
        }
        catch (Throwable throwable) {
            throw AndroidCertificateCleaner.rethrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object object2) {
        boolean bl = object2 instanceof AndroidCertificateCleaner && ((AndroidCertificateCleaner)object2).trustManager == this.trustManager;
        return bl;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
