package codec;

import android.util.Base64;

import com.tananaev.adblib.AdbBase64;

/**
 * Base64 for the ADB public key, on one line as the daemon expects.
 */
public final class KeyEncoder implements AdbBase64 {
    @Override
    public String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
