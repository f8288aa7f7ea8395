/*
 * Screen with the activity_cpu_scanner layout that, once created, passes itself to
 * AdsManager.preload and runs a CoolingCoroutine in its lifecycle scope. Of the AdsDelegate
 * callbacks only onAdClosed acts, and it finishes the screen.
 */
package cleaner2021.optimization.acceleration.ui.cpuscanner;

import android.os.Bundle;

import cleaner2021.optimization.acceleration.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads2.AdsDelegate;
import app.ads2.AdsManager;
import app.cleaner.cooling.CoolingCoroutine;


import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CpuScannerActivity extends AppCompatActivity implements AdsDelegate {
    public static final int INITIAL_STATE;
    public HashMap viewCache;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Finishing here ties the end of this screen to the ad being dismissed.
        finish();
    }

    // Back navigation is blocked while the scan is running
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.INSTANCE.preload(this);
        // lifecycleScope cancels the coroutine when the activity is destroyed, so CoolingCoroutine
        // cannot outlive the screen it was handed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoolingCoroutine(this, null));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public CpuScannerActivity() {
        // The layout id goes to AppCompatActivity, which inflates it during super.onCreate.
        super(R.layout.activity_cpu_scanner);
    }
}
