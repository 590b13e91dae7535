package keys;

import codec.KeyEncoder;

import com.tananaev.adblib.AdbCrypto;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the app's ADB key pair and stores it in dir as public.key and private.key, where the
 * connect task loads it on later attempts.
 */
public final class KeyPairFactory {
    private KeyPairFactory() {
    }

    public static AdbCrypto createKeyPair(File dir) throws NoSuchAlgorithmException, IOException {
        AdbCrypto crypto = AdbCrypto.generateAdbKeyPair(new KeyEncoder());
        crypto.saveAdbKeyPair(new File(dir, "private.key"), new File(dir, "public.key"));
        return crypto;
    }
}
