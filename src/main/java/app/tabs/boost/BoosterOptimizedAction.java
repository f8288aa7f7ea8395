package app.tabs.boost;

import cleaner2021.optimization.acceleration.R;

import app.ads.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Optimized booster action
 */
public final class BoosterOptimizedAction extends Lambda<Unit> implements Function0<Unit> {

    public final BoosterFragment fragment;

    public BoosterOptimizedAction(BoosterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Click handler that only shows the already-optimized toast. It changes no state and always
     * returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke() {
        String string = fragment.getString(R.string.phone_is_already_optimized);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.phone_is_already_optimized)");
        CommonUtils.showToast(string);
        return Unit.INSTANCE;
    }
}
