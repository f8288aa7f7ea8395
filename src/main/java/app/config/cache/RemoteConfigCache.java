package app.config.cache;

public final class RemoteConfigCache {
    /**
     * The flags' JSON as first read by RemoteFlag; null until then.
     */
    public static String configJson;
}
