package com.raldavel.phoneorder.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;

public class StringUtils {

    /**
     * null, or text that is blank once trimmed.
     */
    public static boolean isObjectEmpty(Object object) {
        return object == null || object.toString().trim().length() == 0;
    }

    public static boolean isObjectNotEmpty(Object object) {
        return !isObjectEmpty(object);
    }

    /**
     * 两位小数: 12.5 gives "12.50".
     */
    public static String TWO(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Fits the text to a fixed width for the socket protocol: padded on the right with spaces, or
     * cut to the width. null counts as empty.
     */
    public static String initString(String str, int length) {
        StringBuilder builder = new StringBuilder(str == null ? "" : str);
        if (builder.length() > length) {
            return builder.substring(0, length);
        }
        while (builder.length() < length) {
            builder.append(' ');
        }
        return builder.toString();
    }

    public static String StringFormat(int length, String str) {
        return initString(str, length);
    }

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String MD5Encode(String origin) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((origin == null ? "" : origin).getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
