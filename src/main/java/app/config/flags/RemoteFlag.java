/*
 * Reads one flag from a JSON object stored in a single remote config parameter, and returns a
 * caller-supplied default whenever the value is unavailable. Each getter fetches the parameter's
 * current string and caches it in the static RemoteConfigCache.configJson only while that field is
 * null. It then parses the cached copy, so all instances share the first value cached. The key
 * field chooses the JSON entry, and the context only supplies the package name for the parameter.
 */
package app.config.flags;

import android.content.Context;

import app.config.cache.RemoteConfigCache;
import app.config.common.Constants;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

//Class(Method,Object) to Fetch Flags from Remote Config
public final class RemoteFlag {
    public final boolean getBoolean(boolean defaultValue){
        try {
            Constants c = Constants.INSTANCE;
            FirebaseApp firebaseApp = FirebaseApp.getInstance(Constants.FIREBASE_APP_NAME);
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp);
            // The remote config parameter is named after the package, with dots replaced by underscores
            String valueA = firebaseRemoteConfig.getValue(context.getPackageName().replace(".", "_")).asString();
            // Later fetched values are ignored while the cache holds a string.
            if (RemoteConfigCache.configJson == null) {
                RemoteConfigCache.configJson = valueA;
            }
            String s = RemoteConfigCache.configJson;
            String valueB = key;
            JSONObject jsonObject = null;
            try {
                // Any parse failure, including a null cached string, leaves jsonObject null, so
                // the check below returns the default.
                jsonObject = new JSONObject(s);
            } catch (Exception e) {
            }
            if (jsonObject == null || !jsonObject.has(valueB)) {
                return defaultValue;
            }
            String string = jsonObject.getString(valueB);
            // An empty value gives the default. Otherwise parseBoolean is true only for "true" in
            // any letter case, so "yes" or "1" gives false.
            return !(string == null || string.length() == 0) ? Boolean.parseBoolean(jsonObject.getString(valueB)) : defaultValue;
        } catch (JSONException e) {
            // The checked JSONException leaves without being declared, by way of rethrow.
            throw rethrow(e);
        }
    }

    public final String getString(String defaultValue) {
        try {
            Constants c = Constants.INSTANCE;
            FirebaseApp firebaseApp = FirebaseApp.getInstance(Constants.FIREBASE_APP_NAME);
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp);
            // The remote config parameter is named after the package, with dots replaced by underscores
            String valueA = firebaseRemoteConfig.getValue(context.getPackageName().replace(".", "_")).asString();
            if (RemoteConfigCache.configJson == null) {
                RemoteConfigCache.configJson = valueA;
            }
            String s = RemoteConfigCache.configJson;
            String valueB = key;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(s);
            } catch (Exception e) {
            }
            if (jsonObject == null || !jsonObject.has(valueB)) {
                return defaultValue;
            }
            String string = jsonObject.getString(valueB);
            // An empty remote value is treated the same as an absent one and gives the default.
            return !(string == null || string.length() == 0) ? jsonObject.getString(valueB) : defaultValue;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public final Context context;
    public final String key;

    public RemoteFlag(Context context,String key){
        this.context=context;
        this.key=key;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original exception propagates as is. Callers
        // write throw rethrow(e) only to satisfy the compiler's flow analysis.
        throw (T) thrown;
    }

}
