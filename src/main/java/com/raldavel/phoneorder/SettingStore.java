/*
 * Keeps the device number and registration code in static fields mirrored to SharedPreferences.
 * Each getter reloads from preferences, falling back to the in-memory value when the key is
 * absent; each setter updates memory and then writes the preference.
 */
package com.raldavel.phoneorder;

import android.content.Context;

import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

public class SettingStore {
    private static String diveNo = "";
    private static String registerCode = "";

    public static String getDiveNo(Context context) {
        // The cast assumes the stored value is a String.
        diveNo = (String) SharedPreferencesUtils.getParam(context, "diveNo", diveNo);
        return diveNo;
    }

    public static void setDiveNo(Context context, String diveNo) {
        SettingStore.diveNo = diveNo;
        SharedPreferencesUtils.setParam(context, "diveNo", SettingStore.diveNo);
    }

    public static String getRegisterCode(Context context) {
        registerCode = (String) SharedPreferencesUtils.getParam(context, "registerCode", registerCode);
        return registerCode;
    }

    public static void setRegisterCode(Context context, String registerCode) {
        SettingStore.registerCode = registerCode;
        SharedPreferencesUtils.setParam(context, "registerCode", SettingStore.registerCode);
    }
}
