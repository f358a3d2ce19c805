// Stand-in for the OkHttpFinal library (cn.finalteam.okhttpfinal), which no Maven registry serves.
// It holds only the members the app calls.
package cn.finalteam.okhttpfinal;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Holds the one OkHttpClient of the app, built by init from a configuration. */
public class OkHttpFinal {

    private static OkHttpFinal sInstance;

    private OkHttpClient mOkHttpClient;

    private OkHttpFinal() {
    }

    public static synchronized OkHttpFinal getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpFinal();
        }
        return sInstance;
    }

    public synchronized void init(OkHttpFinalConfiguration configuration) {
        long timeout = configuration.getTimeout();
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
    }
}
