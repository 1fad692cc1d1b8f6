/*
 * Builds a verified certificate path from a peer chain, starting with its first certificate. Each
 * step asks the trust index for an issuer, and when none is known it searches the rest of the
 * chain for a certificate that signed the current one. The path is returned when a trusted
 * certificate is self-signed, or when signers run out after a trusted one was reached; otherwise
 * SSLPeerUnverifiedException is thrown. Equality and hash code depend only on the trust index.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 Verifies that a certificate chain is rooted in a trusted certificate.
*/
public final class CertificateChainValidator extends BaseObject {
    public final TrustedCertIndex trustRootIndex;

    public CertificateChainValidator(TrustedCertIndex trustRootIndex) {

        super();
        // getClass serves only as a null check, so a null index throws NullPointerException.
        trustRootIndex.getClass();
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List verifyChain(String commonName, List chain) {
        try {
            chain.getClass();
            commonName.getClass();
            // Working copy of the chain. Matched signers are removed from it so each one is used
            // at most once.
            ArrayDeque deque = new ArrayDeque(chain);
            ArrayList certificates = new ArrayList();
            Object object = deque.removeFirst();
            object.getClass();
            certificates.add(object);
            boolean foundTrustedCertificate = false;

            // Each pass adds at most one certificate, so nine passes cap the path. Running out of
            // passes throws "Certificate chain too long".
            for (int i = 0; i < 9; ++i) {
                object = certificates.get(certificates.size() - 1);
                object.getClass();  // this object will be certificate
                X509Certificate cert = (X509Certificate)object;
                X509Certificate trustedCert = this.trustRootIndex.findIssuer(cert);
                if (trustedCert == null) {
                    Iterator iterator = deque.iterator();
                    iterator.getClass();
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (!foundTrustedCertificate) {
                                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + cert);
                            }
                            // The chain ran out of signers, but a trusted certificate is already
                            // in the path, so the path is accepted.
                            return certificates;
                        }

                        object = iterator.next();
                        object.getClass();
                        X509Certificate candidate = (X509Certificate)object;
                        // The bound is the number of certificates below the candidate. With only
                        // the leaf in the path the bound is 0, so the candidate must be a CA,
                        // since getBasicConstraints returns -1 for a non-CA.
                        if (!CertificateChainValidator.verifySignedBy(cert, candidate, certificates.size() - 1)) continue;
                        iterator.remove();
                        certificates.add(candidate);
                        break;
                    }

                } else {
                    // The trusted issuer is appended unless the path is just the leaf and the leaf
                    // is that trusted certificate, which avoids a duplicate.
                    if (certificates.size() > 1 || !cert.equals(trustedCert)) {
                        certificates.add(trustedCert);
                    }

                    // A self-signed trusted certificate completes the path. Its bound is size-2
                    // because the certificate itself is already last in the list.
                    if (CertificateChainValidator.verifySignedBy(trustedCert, trustedCert, certificates.size() - 2)) return certificates;
                    foundTrustedCertificate = true;
                }
            }

            throw new SSLPeerUnverifiedException("Certificate chain too long: " + certificates);
        } catch (Throwable thrown) {
            // Checked exceptions such as SSLPeerUnverifiedException leave unchanged even though
            // the method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;

        if (obj == this) {
            return true;
        } else {
            if (obj instanceof CertificateChainValidator) {
                if (DrawableLoader.areEqual(((CertificateChainValidator)obj).trustRootIndex, this.trustRootIndex)) {
                    z = true;
                }

                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    public static boolean verifySignedBy(X509Certificate certificate, X509Certificate potentialIssuer, int maxIntermediateCaCount) {
        // Issuer and subject names must match before the basic-constraints check and the signature
        // verification.
        if (DrawableLoader.areEqual(certificate.getIssuerDN(), potentialIssuer.getSubjectDN())) {
            if (potentialIssuer.getBasicConstraints() >= maxIntermediateCaCount) {
                try {
                    certificate.verify(potentialIssuer.getPublicKey());
                    return true;
                } catch (GeneralSecurityException e) {
                    return false;
                }
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
