/*
 * Holds a public, mutable static base URL that ends in a slash.
 */
package com.raldavel.phoneorder.retrofithttp;

public class UrlConstant {
    public static String NEWE_URL = "http://gateway.example/";

}
