/*
 * Trims the input but discards the result; a null input throws NullPointerException.
 */
package com.raldavel.phoneorder.utils;

public class PinyinUtil {

    /**
     * 拼音转换未启用，总是返回空字符串
     */
    public static String getFirstLetters(String ChineseLanguage){
        ChineseLanguage.trim().toCharArray();
        return "";
    }
}
