/*
 * Both entry points share one digest routine and differ only in the salt that ends the text.
 */
package utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: a SHA-256 digest of "key=value&" for each non-null parameter in key
 * order, followed by the salt. Phone requests use their own salt.
 */
public class SignUtils {

    private static final String SALT = "aiscanner.sign.v1";
    private static final String PHONE_SALT = "aiscanner.phone.v1";

    public static String sign(Map<String, Object> params) {
        return digest(params, SALT);
    }

    public static String signPhone(Map<String, Object> params) {
        return digest(params, PHONE_SALT);
    }

    private static String digest(Map<String, Object> params, String salt) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts keys in natural order, so the order of the caller's map never
        // matters; a null key would throw. Example: {b=2, a=1, c=null} becomes "a=1&b=2&" followed
        // by the salt.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // Values are appended through their toString, so 1 and "1" sign the same.
            if (entry.getValue() != null) text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append(salt);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                // Two lowercase hex digits per byte, so the result is always 64 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
