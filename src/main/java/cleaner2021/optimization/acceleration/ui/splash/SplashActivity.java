/*
 * Shows the splash layout and asks AdsManager to preload ads. While the screen is in the
 * foreground, a two-second timer opens LoadingActivity and finishes. The timer is made in onResume
 * and dropped in onPause, so leaving and coming back restarts the full wait. As the AdsDelegate,
 * closing an ad also leads to LoadingActivity.
 */
package cleaner2021.optimization.acceleration.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdsDelegate;
import app.ads2.AdsManager;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.ui.loading.LoadingActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class SplashActivity extends AppCompatActivity implements AdsDelegate {

    public static final int DEFAULT_VALUE = 0;

    public Timer timer;

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
        startActivity(new Intent(getApplicationContext(), LoadingActivity.class));
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // A failure to set the layout is swallowed, so preloading still runs.
            setContentView(R.layout.activity_splash);
        } catch (Exception unused) {
        }
        AdsManager.INSTANCE.preload(this);
    }

    public void onPause() {
        super.onPause();
        // Cancel stops the pending task, purge removes it from the queue, and clearing the field
        // leaves onResume to build a fresh timer.
        Timer current = this.timer;
        if (current != null) {
            current.cancel();
        }
        Timer toPurge = this.timer;
        if (toPurge != null) {
            toPurge.purge();
        }
        this.timer = null;
    }

    public void onResume() {
        super.onResume();
        Timer newTimer = new Timer();
        this.timer = newTimer;
        if (newTimer != null) {
            // Move on to the loading screen after two seconds
            newTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own background thread, so starting the
                    // activity is posted to the UI thread.
                    SplashActivity.this.runOnUiThread(() -> {
                        SplashActivity.this.startActivity(new Intent(SplashActivity.this.getApplicationContext(), LoadingActivity.class));
                        SplashActivity.this.finish();
                    });
                }
            }, 2000);
        }
    }
}
