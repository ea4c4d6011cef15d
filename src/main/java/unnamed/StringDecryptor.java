/*
 * Decodes both the data and the key from Base64 and returns the string that a shared StringFogImpl
 * produces from the two byte arrays.
 */
package unnamed;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    /**
     * A single static instance serves every call.
     */
    public static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(String data, String key) {
        byte[] dataBytes = Base64.decode(data, 0);
        byte[] keyBytes = Base64.decode(key, 0);
        return decryptor.decrypt(dataBytes, keyBytes);
    }
}
