// Stand-in for the Bugly SDK (com.tencent.bugly), which no Maven registry serves. The real service
// lives on its vendor's servers, which can't be reached, so this stand-in sends nothing anywhere.
// It holds only the members the app calls, plus getApplicationContext for Beta.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    private static Context sApplicationContext;

    private Bugly() {
    }

    /** Remembers the application context; no crash reports are collected or sent. */
    public static synchronized void init(Context context, String appId, boolean isDebug) {
        sApplicationContext = context.getApplicationContext();
    }

    /** The application context given to init, or null before init. */
    public static synchronized Context getApplicationContext() {
        return sApplicationContext;
    }
}
