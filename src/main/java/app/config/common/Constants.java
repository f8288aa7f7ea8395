package app.config.common;

public final class Constants {
    /**
     * Name of the Firebase app that holds the remote flags, apart from the default app.
     */
    public static final String FIREBASE_APP_NAME = "remote_flags";

    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
