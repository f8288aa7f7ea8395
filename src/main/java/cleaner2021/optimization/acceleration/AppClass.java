/*
 * Application subclass that, on process start, stores itself as a static singleton, then sets up
 * vector compat, billing, Firebase, ads, push messaging and Yandex AppMetrica in a fixed order
 * before it registers LifecycleLogger. Other code reaches this object through getInstance, which
 * works only after onCreate has run.
 */
package cleaner2021.optimization.acceleration;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads2.AdsManager;
import app.ads2.BillingManager;

import h.e.d.x.a;
import h.f.h2;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.FirebaseApp;

public class AppClass extends Application  {
    public static AppClass instance;

    /**
     * Returns the instance that onCreate stored. If it is called earlier, Intrinsics throws
     * UninitializedPropertyAccessException, so the throw null after it is never reached.
     */
    public static final AppClass getInstance() {
        AppClass appInstance = instance;
        if(appInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstance");
            throw null;
        }
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that the initializers below, and anything they start, can already call
        // getInstance.
        instance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        BillingManager.INSTANCE.initialize(this);
        FirebaseApp.initializeApp(this);
        h.e.d.k.b.a.a(a.a).a("Test", null);
        AdsManager.INSTANCE.init(this);

        FirebaseMessaging messaging = FirebaseMessaging.a();
        Intrinsics.checkNotNullExpressionValue(messaging, "FirebaseMessaging.getInstance()");
        messaging.b(true);
        // The AppMetrica API key is read from the appmetrics_key string resource.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrics_key)).build();
        Intrinsics.checkNotNullExpressionValue(config, "YandexMetricaConfig.newC\u2026.appmetrics_key)).build()");
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
        // Any exception from this builder chain is caught and ignored, so a failure here does not
        // stop the lifecycle callbacks below from being registered.
        try {
            h2.g_2 builder = h2.G(this);
            builder.a(h2.n.Notification);
            builder.c(true);
            builder.b();
        } catch (Exception e) {
        }

        registerActivityLifecycleCallbacks(new LifecycleLogger());
    }

}
