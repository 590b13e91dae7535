/*
 * Indexes CA certificates by subject name and finds, for a given certificate, the CA whose public
 * key verifies its signature. The constructor groups certificates under their subject principal in
 * the order given. findIssuer narrows to the group matching the certificate's issuer name and
 * tries each candidate's key until one verifies. Equality and hash follow the index map.
 */
package trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertIndex implements CertIssuerFinder {
    public final LinkedHashMap certsByIssuer;

    /**
     * Certificates that share a subject name go into one set, so several keys can stand under one
     * name; an equal certificate passed twice is stored once.
     */
    public IssuerCertIndex(X509Certificate ... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = map.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                map.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(caCert);
        }
        this.certsByIssuer = map;
    }

    // Returns the CA certificate with cert's issuer name whose public key verifies cert's signature.
    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        // No CA with that subject name means no issuer: null is returned without trying any key.
        Set set = (Set) this.certsByIssuer.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        boolean valid;
        // Candidates are tried in the order they were passed in; any exception from verify, not
        // only a bad signature, counts as no match and moves on to the next one.
        for (Object element : set) {
            X509Certificate issuer = (X509Certificate) element;
            try {
                cert.verify(issuer.getPublicKey());
                valid = true;
            } catch (Exception e) {
                valid = false;
            }
            if (valid) {
                return issuer;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof IssuerCertIndex && Intrinsics.areEqual(((IssuerCertIndex) other).certsByIssuer, this.certsByIssuer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
