// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings), under the name that
// the code imports; Firebase Remote Config is served by no registry that the build uses.
package configsettings;

public class RemoteConfigSettings {
    private final long minFetchIntervalSeconds;

    private RemoteConfigSettings(Builder builder) {
        this.minFetchIntervalSeconds = builder.minFetchIntervalSeconds;
    }

    /** The shortest time between two fetches from the server. */
    public long getMinFetchIntervalSeconds() {
        return minFetchIntervalSeconds;
    }

    public static class Builder {
        private long minFetchIntervalSeconds = 12 * 60 * 60;

        public Builder setMinFetchIntervalSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("negative fetch interval: " + seconds);
            this.minFetchIntervalSeconds = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
