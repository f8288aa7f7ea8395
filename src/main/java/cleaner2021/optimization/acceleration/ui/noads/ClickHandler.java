/*
 * Routes clicks on the no-ads screen by a fixed action code. Code 0 calls exit on the target
 * activity, 1 starts the monthly subscription and 2 starts the weekly one, both through
 * BillingManager.
 */
package cleaner2021.optimization.acceleration.ui.noads;

import android.view.View;

import app.ads2.BillingManager;

public final class ClickHandler implements View.OnClickListener {

    public final int action;

    /**
     * Cast to NoAdsActivity on every click, so it must hold that activity.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((NoAdsActivity) this.target).exit();
        } else if (i != 1) {
            if (i == 2) {
                BillingManager.INSTANCE.startSubscription((NoAdsActivity) this.target, "noads_week");
            } else {
                throw null;
            }
        } else {
            BillingManager.INSTANCE.startSubscription((NoAdsActivity) this.target, "noads_month");
        }
    }
}
