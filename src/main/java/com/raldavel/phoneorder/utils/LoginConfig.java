/*
 * Persists login data in a private SharedPreferences file. The constructor stores the preferences
 * in a static field, each instance setter writes one key, and the static getters read values back
 * with defaults. Because the field is static, a LoginConfig must be constructed before any getter
 * is called. Constructing another one replaces the preferences for every caller.
 */
package com.raldavel.phoneorder.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginConfig {
    public static SharedPreferences sp;

    public LoginConfig(Context context) {
        sp = context.getSharedPreferences("YunPosLoginConfig", Context.MODE_PRIVATE);
    }

    public void setAuthorization(String authorization) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("Authorization", authorization);
        // commit writes synchronously on the calling thread; its boolean result is ignored, so a
        // failed write goes unnoticed.
        ed.commit();
    }

    public static String getAuthorization() {
        return sp.getString("Authorization", "");
    }

    public void setAvailbleTime(String expires_in) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("AvailbleTime", expires_in);
        ed.commit();
    }

    public static String getAvailbleTime() {
        // Unlike the other string getters, the default here is "0" rather than an empty string, so
        // an unset value still parses as the number zero.
        return sp.getString("AvailbleTime", "0");
    }

    /**
     * The start time is stored under the key "NowTime", which is the same key getStartTime reads;
     * an unset value reads back as 0.
     */
    public void setStartTime(long expires_in) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putLong("NowTime", expires_in);
        ed.commit();
    }

    public static long getStartTime() {
        return sp.getLong("NowTime", 0);
    }

    public void setReAuthorization(String reAuthorization) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("ReAuthorization", reAuthorization);
        ed.commit();
    }

    public static String getReAuthorization() {
        return sp.getString("ReAuthorization", "");
    }

    public static String getGroupId() {
        return sp.getString("groupId", "");
    }

    public void setGroupId(String groupId) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("groupId", groupId);
        ed.commit();
    }

    public static String getOrgId() {
        return sp.getString("orgId", "");
    }

    public void setOrgId(String orgId) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("orgId", orgId);
        ed.commit();
    }

    public static String getPw() {
        return sp.getString("pw", "");
    }

    public void setPw(String pw) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("pw", pw);
        ed.commit();
    }

    public static String getLogin() {
        return sp.getString("user", "");
    }

    public void setLogin(String user) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("user", user);
        ed.commit();
    }

}
