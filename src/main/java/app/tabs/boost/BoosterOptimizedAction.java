package app.tabs.boost;

import cleaner2021.optimization.acceleration.R;

import app.ads.CommonUtils;

import k.k_2;
import k.o.c.h_2;
import k.o.c.i_2;

/**
 * Optimized booster action
 */
public final class BoosterOptimizedAction extends i_2 implements k.o.b.a<k_2> {

    public final BoosterFragment fragment;

    public BoosterOptimizedAction(BoosterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Click handler that only shows the already-optimized toast. It changes no state and always
     * returns k_2.a.
     */
    @Override
    public Object invoke() {
        String string = fragment.getString(R.string.phone_is_already_optimized);
        h_2.d(string, "getString(R.string.phone_is_already_optimized)");
        CommonUtils.showToast(string);
        return k_2.a;
    }
}
