/*
 * Click handler for the promo row: each click passes Feature.PROMO to the host adapter's listener,
 * whichever view was clicked.
 */
package app.cleaner.finish.adapter;

import android.view.View;

import app.battery.type.Feature;

public final class FinishPromoClickListener implements View.OnClickListener {

    public final FinishAdapter host;

    public FinishPromoClickListener(FinishAdapter finishAdapter) {
        this.host = finishAdapter;
    }

    public final void onClick(View view) {
        this.host.listener.invoke(Feature.PROMO);
    }
}
