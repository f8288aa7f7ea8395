package cleaner2021.optimization.acceleration.ui.cpuscanner;

import android.os.Bundle;

import cleaner2021.optimization.acceleration.R;

import f.b.c.h_2;
import f.o.j_2;

import app.ads2.AdsDelegate;
import app.ads2.AdsManager;
import app.cleaner.cooling.CoolingCoroutine;

import h.f.z3;

import java.util.HashMap;

public final class CpuScannerActivity extends h_2 implements AdsDelegate {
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
        finish();
    }

    // Back navigation is blocked while the scan is running
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ads are preloaded before the cooling coroutine starts, so onAdClosed can later end the
        // screen.
        AdsManager.INSTANCE.preload(this);
        z3.v(j_2.a(this), null, null, new CoolingCoroutine(this, null), 3, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public CpuScannerActivity() {
        super(R.layout.activity_cpu_scanner);
    }
}
