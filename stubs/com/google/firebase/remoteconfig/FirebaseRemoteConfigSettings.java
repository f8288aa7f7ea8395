// Stand-in for Firebase Remote Config's settings: the fetch timeout and the minimum fetch interval.
package com.google.firebase.remoteconfig;

/**
 * Holds the two values a Builder had when build() ran. The builder starts at 60 seconds and 12
 * hours and rejects negative values, as the public Firebase builder does.
 */
public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    // a() and b() are the names the Java callers use; the getters and setters serve Kotlin's properties.
    public static class Builder {
        private long fetchTimeoutInSeconds = 60;
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder a(long fetchTimeoutInSeconds) {
            setFetchTimeoutInSeconds(fetchTimeoutInSeconds);
            return this;
        }

        public Builder b(long minimumFetchIntervalInSeconds) {
            setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds);
            return this;
        }

        public long getFetchTimeoutInSeconds() {
            return fetchTimeoutInSeconds;
        }

        public void setFetchTimeoutInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Fetch timeout must be non-negative: " + seconds);
            }
            fetchTimeoutInSeconds = seconds;
        }

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public void setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum fetch interval must be non-negative: " + seconds);
            }
            minimumFetchIntervalInSeconds = seconds;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
