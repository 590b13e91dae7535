/*
 * Checks that IssuerCertIndex returns the CA certificate whose public key verifies a certificate's
 * signature, and null when the issuer name or the signing key does not match. The certificates are
 * self-built version 1 X.509 certificates. der() assembles the encoding, certificate() signs it
 * with SHA256withECDSA and parses it back through CertificateFactory. Fresh EC key pairs are made
 * per test, so no fixed key material is involved.
 */
package trust;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.security.auth.x500.X500Principal;

import org.junit.Test;

public class IssuerCertIndexTest {
    @Test
    public void findsTheCaWhoseKeyVerifiesTheCertificate() throws Exception {
        KeyPair caKeys = newKeyPair();
        KeyPair otherKeys = newKeyPair();
        X509Certificate ca = certificate("CN=Test CA", "CN=Test CA", caKeys.getPublic(), caKeys.getPrivate());
        // Another CA under the same name, with a key that signed nothing here.
        X509Certificate sameName = certificate("CN=Test CA", "CN=Test CA", otherKeys.getPublic(), otherKeys.getPrivate());
        // The leaf names Test CA as issuer and is signed with caKeys, so only ca's key verifies
        // it.
        X509Certificate leaf = certificate("CN=Test CA", "CN=tv.local", newKeyPair().getPublic(), caKeys.getPrivate());

        // The test expects ca, whose key signed the leaf, over sameName, which is listed first
        // under the same issuer name.
        IssuerCertIndex index = new IssuerCertIndex(sameName, ca);

        assertSame(ca, index.findIssuer(leaf));
    }

    @Test
    public void findsNoneWhenNoCaSignedTheCertificate() throws Exception {
        KeyPair caKeys = newKeyPair();
        KeyPair strangerKeys = newKeyPair();
        X509Certificate ca = certificate("CN=Test CA", "CN=Test CA", caKeys.getPublic(), caKeys.getPrivate());
        // The issuer name matches ca, but a stranger's key signed it, so ca's key does not verify
        // it.
        X509Certificate forged = certificate("CN=Test CA", "CN=tv.local", newKeyPair().getPublic(), strangerKeys.getPrivate());
        // ca's key signed it, but the issuer name differs, so a matching key alone is not enough.
        X509Certificate unknownIssuer = certificate("CN=Other CA", "CN=tv.local", newKeyPair().getPublic(), caKeys.getPrivate());

        IssuerCertIndex index = new IssuerCertIndex(ca);

        assertNull(index.findIssuer(forged));
        assertNull(index.findIssuer(unknownIssuer));
    }

    /**
     * 256-bit EC keys, which match the SHA256withECDSA signatures made in certificate().
     */
    private static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    /** A version 1 certificate, DER-encoded here and signed with ECDSA over SHA-256. */
    private static X509Certificate certificate(String issuer, String subject, PublicKey key, PrivateKey signer) throws Exception {
        // A SEQUENCE (0x30) wrapping an OBJECT IDENTIFIER (0x06). The same bytes go both into the
        // signed part and after it, since X.509 requires the two algorithm fields to agree.
        byte[] algorithm = der(0x30, der(0x06, new byte[]{0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x04, 0x03, 0x02}));
        // UTCTime (DER tag 0x17) needs this two-digit-year form in UTC, ending in Z.
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        // Valid from one minute ago (60,000 ms) to one hour ahead (3,600,000 ms), so the
        // certificate is current while the test runs.
        byte[] validity = der(0x30, der(0x17, utc.format(new Date(now - 60_000L)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new Date(now + 3_600_000L)).getBytes(StandardCharsets.US_ASCII)));
        // The serial number is INTEGER (0x02) 1, followed by algorithm, issuer, validity, subject
        // and the key. Java's PublicKey.getEncoded gives the X.509 SubjectPublicKeyInfo, and
        // leaving out the version field makes this a version 1 certificate.
        byte[] tbs = der(0x30, der(0x02, new byte[]{1}), algorithm, new X500Principal(issuer).getEncoded(), validity,
                new X500Principal(subject).getEncoded(), key.getEncoded());
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signer);
        signature.update(tbs);
        byte[] signed = signature.sign();
        // A BIT STRING's content starts with its count of unused bits, so a leading 0 byte comes
        // before the signature, which is copied in at offset 1.
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        // The certificate is a SEQUENCE of the signed part, the algorithm and the signature as a
        // BIT STRING (0x03).
        byte[] encoded = der(0x30, tbs, algorithm, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
    }

    /**
     * Encodes one DER element as tag, length, then the parts joined. Lengths under 128 take one
     * byte. From 128 to 255 the length is 0x81 and one byte. Larger lengths are 0x82 and two
     * bytes; for example, 300 becomes 0x82 0x01 0x2C.
     */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.write(part, 0, part.length);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else if (length < 0x100) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xFF);
        }
        out.write(content.toByteArray(), 0, length);
        return out.toByteArray();
    }
}
