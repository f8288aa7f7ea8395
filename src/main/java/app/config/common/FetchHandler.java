package app.config.common;

import android.content.Context;
import android.util.Log;

import app.config.flags.listener.FetchCancelListener;
import app.config.flags.listener.FetchCompleteListener;
import app.config.flags.listener.FetchFailureListener;
import app.config.flags.listener.FetchSuccessListener;
import app.config.init.RemoteConfigInitializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

//Class(Method,Object) Fetches the remote flags into the named Firebase app
public final class FetchHandler {
    public static final FetchHandler INSTANCE = new FetchHandler();

    private static boolean fetching;

    private FetchHandler() {
    }

    /**
     * Initialises the named Firebase app on first use, applies the settings and starts
     * fetchAndActivate; every listener ends in onFetchFinished.
     */
    @SuppressWarnings("unchecked")
    public void fetch(Context context) {
        FirebaseApp app;
        try {
            app = FirebaseApp.getInstance(Constants.FIREBASE_APP_NAME);
        } catch (IllegalStateException e) {
            app = FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context), Constants.FIREBASE_APP_NAME);
        }
        new RemoteConfigInitializer();
        fetching = true;
        FirebaseRemoteConfig.getInstance(app).fetchAndActivate()
                .addOnSuccessListener(new FetchSuccessListener())
                .addOnFailureListener(FetchFailureListener.INSTANCE)
                .addOnCanceledListener(FetchCancelListener.INSTANCE)
                .addOnCompleteListener(new FetchCompleteListener());
    }

    /**
     * Called by each listener; only the first call after a fetch ends it.
     */
    public static void onFetchFinished() {
        if (fetching) {
            fetching = false;
            Log.i("FetchHandler", "Remote flags fetch finished");
        }
    }
}
