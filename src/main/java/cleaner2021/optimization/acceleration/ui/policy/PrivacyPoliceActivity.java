/*
 * Shows the privacy policy and sends the user to MainActivity from both the OK button and the back
 * key. It never finishes itself, so it stays on the back stack below MainActivity.
 */
package cleaner2021.optimization.acceleration.ui.policy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.ui.MainActivity;

import java.util.HashMap;

public final class PrivacyPoliceActivity extends AppCompatActivity {

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_police);
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The cache saves the findViewById result for the OK button under its id.
        View okButton = (View) viewCache.get(R.id.okBtn);
        if (okButton == null) {
            okButton = findViewById(R.id.okBtn);
            viewCache.put(R.id.okBtn, okButton);
        }
        ((Button) okButton).setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // Back no longer closes this screen; it only opens MainActivity on top.
        Intent mainActivityIntent = new Intent(PrivacyPoliceActivity.this, MainActivity.class);
        startActivity(mainActivityIntent);
    }
}
