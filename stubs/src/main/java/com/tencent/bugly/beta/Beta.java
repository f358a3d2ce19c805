// Stand-in for the upgrade part of the Bugly SDK (com.tencent.bugly.beta), which no Maven registry
// serves. The upgrade service lives on its vendor's servers, which can't be reached and are not tried.
// It holds only the members the app calls.
package com.tencent.bugly.beta;

import android.widget.Toast;

import com.tencent.bugly.Bugly;

public class Beta {

    private Beta() {
    }

    /** Tells the user that no upgrade service can be reached. */
    public static void checkUpgrade() {
        Toast.makeText(Bugly.getApplicationContext(), "无法连接升级服务，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
