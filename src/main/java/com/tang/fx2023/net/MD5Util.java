/*
 * Hashes a string through the single static encrypt method.
 */
package com.tang.fx2023.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lower-case hex digits.
 */
public final class MD5Util {

    private MD5Util() {
    }

    /**
     * A null input gives "".
     */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            // UTF-8 is fixed, so the hash does not depend on the device's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte into 0 to 255 so %02x prints two digits; e.g.
                // byte -1 becomes 255, printed ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5; the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
