package app.ads

import cleaner2021.optimization.acceleration.AppClass
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONException
import org.json.JSONObject

/**
 * Ends a screen's fetch: reads the check's flag from the JSON that remote config holds under the
 * package name (as RemoteFlag does), caches it in AdsConfig, clears isFetching and hands it on.
 * A failed fetch reads the values active before it, so the default applies until one succeeds.
 */
class RemoteConfigListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val check: AdsCheck
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val parameter = AppClass.getInstance().packageName.replace(".", "_")
        // A missing key, bad JSON or an empty value gives the default.
        val value = try {
            JSONObject(remoteConfig.getValue(parameter).asString()).optString(check.key)
        } catch (e: JSONException) {
            ""
        }
        val result = if (value.isEmpty()) check.defaultValue else value.toBoolean()
        check.cache(result)
        AdsConfig.isFetching = false
        check.callback(result)
    }
}
