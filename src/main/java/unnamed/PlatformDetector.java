package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Picks the TlsPlatform the HTTP layer uses: the plain JSSE platform, which needs no
 * platform-specific TLS extensions.
 */
public final class PlatformDetector {

    private PlatformDetector() {
    }

    public static TlsPlatform detect() {
        return new JssePlatform();
    }

    /**
     * Standard JSSE only: a TLS context, no protocol negotiation (no ALPN), the trust manager's own
     * chain cleaner, and cleartext allowed for every host.
     */
    static final class JssePlatform extends TlsPlatform {

        @Override
        public SSLContext newSslContext() {
            try {
                return SSLContext.getInstance("TLS");
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException("No TLS provider", e);
            }
        }

        @Override
        public void configureTlsSocket(SSLSocket socket, String hostname, List protocols) {
        }

        @Override
        public String getSelectedProtocol(SSLSocket socket) {
            return null;
        }

        @Override
        public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
            return CertificateChainCleaner.get(trustManager);
        }

        @Override
        public boolean isCleartextPermitted(String hostname) {
            return true;
        }
    }
}
