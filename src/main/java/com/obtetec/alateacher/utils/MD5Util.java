/*
 * Hashes a string's bytes with MD5 and returns the 16-byte digest as 32 lowercase hex characters,
 * or null if anything throws.
 */
package com.obtetec.alateacher.utils;

import java.security.MessageDigest;

public class MD5Util {
    private static char[] sHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    public static String getMD5(String val) {
        try {
            byte[] valBytes = val.getBytes();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(valBytes);
            byte[] md5Bytes = md5.digest();
            int length = md5Bytes.length;
            char str[] = new char[length * 2];
            int k = 0;
            for (int i = 0; i < length; i++) {
                byte byte0 = md5Bytes[i];
                // The byte is sign-extended to int before >>>, so the & 0xf mask is what keeps the
                // high nibble in 0–15; e.g. 0xA3 yields 'a' then '3'.
                str[k++] = sHexDigits[byte0 >>> 4 & 0xf];
                str[k++] = sHexDigits[byte0 & 0xf];
            }
            return new String(str);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
