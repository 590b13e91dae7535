package trust;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted CA certificate that issued a certificate.
 */
public interface CertIssuerFinder {
    /**
     * Returns the CA certificate that signed cert, or null when no trusted CA did.
     */
    X509Certificate findIssuer(X509Certificate cert);
}
