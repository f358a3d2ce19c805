package com.raldavel.phoneorder.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    /**
     * The app's versionName from its manifest, or "" when it can't be read.
     */
    public static String getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
