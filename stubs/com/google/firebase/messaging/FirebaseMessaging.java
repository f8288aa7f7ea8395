// Stand-in for Firebase Cloud Messaging: no push service here; it keeps the auto-init setting.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private boolean autoInitEnabled;

    // getInstance()
    public static synchronized FirebaseMessaging a() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    // setAutoInitEnabled(enabled)
    public void b(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
