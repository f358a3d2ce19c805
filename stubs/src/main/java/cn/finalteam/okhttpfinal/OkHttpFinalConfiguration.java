// Stand-in for the OkHttpFinalConfiguration of the OkHttpFinal library (cn.finalteam.okhttpfinal),
// which no Maven registry serves. It holds only the members the app calls and what OkHttpFinal.init needs.
package cn.finalteam.okhttpfinal;

/** The settings OkHttpFinal builds its OkHttpClient from. */
public class OkHttpFinalConfiguration {

    /** Connect, read and write timeout in milliseconds. */
    private static final long DEFAULT_TIMEOUT = 30000;

    private final long mTimeout;

    private OkHttpFinalConfiguration(Builder builder) {
        mTimeout = builder.mTimeout;
    }

    long getTimeout() {
        return mTimeout;
    }

    public static class Builder {

        private final long mTimeout = DEFAULT_TIMEOUT;

        public Builder() {
        }

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration(this);
        }
    }
}
