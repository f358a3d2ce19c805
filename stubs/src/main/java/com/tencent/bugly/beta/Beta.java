// Stand-in for the upgrade part of the Bugly SDK (com.tencent.bugly.beta), which no Maven registry
// serves. The upgrade service lives on its vendor's servers, which can't be reached and are not tried.
// It holds only the members the app calls.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.bugly.Bugly;

public class Beta {

    static final String NO_UPGRADE_SERVICE = "无法连接升级服务，请稍后再试";

    private Beta() {
    }

    /** Tells the user, on the main thread, that no upgrade service can be reached. */
    public static void checkUpgrade() {
        final Context context = Bugly.getApplicationContext();
        if (context == null) {
            // Bugly.init has not been called, so there is nothing to show the message with
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, NO_UPGRADE_SERVICE, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
