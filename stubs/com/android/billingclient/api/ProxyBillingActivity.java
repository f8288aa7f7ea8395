// Stand-in for Play Billing's ProxyBillingActivity: it would show the Play Store's buy screen from the
// BUY_INTENT it is started with. There is no Play Store here, so it closes at once and nothing is paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
