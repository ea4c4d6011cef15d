/*
 * Builds a lowercase hex SHA-256 token from a value with a device hash appended directly to it.
 */
package com.cybelor.ffkhelobd;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NativeLib {
    // hex SHA-256 of the value followed by the device hash
    public static String generateToken(String value, String deviceHash) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest((value + deviceHash).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // Masking with 0xff turns the signed byte into 0..255, so a byte of -1 gives "ff"
            // instead of a sign-extended string.
            String hex = Integer.toHexString(0xff & b);
            // Pads one-digit values so each byte takes two characters, e.g. 10 gives "0a"; the
            // 32-byte digest therefore always yields 64 characters.
            if (hex.length() == 1) sb.append('0');
            sb.append(hex);
        }
        return sb.toString();
    }
}
