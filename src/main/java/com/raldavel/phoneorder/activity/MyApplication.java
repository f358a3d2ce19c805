/*
 * Sets up the HTTP client with a default configuration, and crash reporting, when the process
 * starts. It keeps static references to the application and its context for code that has no
 * Context; both getters return null until onCreate has run.
 */
package com.raldavel.phoneorder.activity;

import android.app.Application;
import android.content.Context;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;

import com.tencent.bugly.Bugly;

public class MyApplication extends Application {
    private static MyApplication sMyApplication;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();

        sContext = getApplicationContext();
        sMyApplication = this;

        OkHttpFinalConfiguration.Builder builder = new OkHttpFinalConfiguration.Builder();
        OkHttpFinal.getInstance().init(builder.build());
        /*腾讯的崩溃收集平台*/
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }

    public static MyApplication getInstance() {
        return sMyApplication;
    }

    public static Context getContext() {
        return sContext;
    }

}
