/*
 * Converts density-independent pixels to pixels, and builds a lowercase hex digest from the
 * device's brand, model, manufacturer and build fingerprint.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import java.security.MessageDigest;

public final class DeviceUtils {

    /**
     * Scales by the display density, so 16 dp on a screen of density 2.0 gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static String computeDeviceHash() {
        try {
            String data = Build.BRAND + StringDecryptor.decrypt("", "") +
                    Build.MODEL + StringDecryptor.decrypt("", "") +
                    Build.MANUFACTURER + StringDecryptor.decrypt("", "") +
                    Build.FINGERPRINT;
            // The algorithm name comes from StringDecryptor; a name the platform does not know
            // throws and lands in the catch.
            MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
            byte[] hash = digest.digest(data.getBytes(StringDecryptor.decrypt("", "")));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff turns a negative byte into 0..255; a value such as 0x0a prints
                // as "a", so the next line pads it to "0a" to keep two characters per byte.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm or charset, returns a fixed string instead
            // of throwing.
            return StringDecryptor.decrypt("", "");
        }
    }

}
