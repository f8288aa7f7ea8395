/*
 * Application-wide activity lifecycle callback that writes one error-level line tagged "!!!" to
 * the Android log when any activity is resumed, paused or destroyed. The created, started, stopped
 * and save-state callbacks log nothing and only null-check their arguments.
 */
package cleaner2021.optimization.acceleration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // checkNotNullParameter throws if the framework passes a null activity, and every callback
        // here starts with this check.
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // The message is the event word followed by the activity's toString().
        Log.e("!!!", "Destroyed " + activity);
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.e("!!!", "Paused " + activity);
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.e("!!!", "Resumed " + activity);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
