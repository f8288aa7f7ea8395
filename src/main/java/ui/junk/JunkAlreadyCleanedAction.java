package ui.junk;

import cleaner2021.optimization.acceleration.R;

import app.ads.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Cleaned junk action
 */
public final class JunkAlreadyCleanedAction extends Lambda<Unit> implements Function0<Unit> {

    public final JunkCleanerFragment fragment;

    public JunkAlreadyCleanedAction(JunkCleanerFragment junkCleanerFragment) {
        super(0);
        this.fragment = junkCleanerFragment;
    }

    /**
     * Only shows the no-junk toast. It neither requests permission nor starts cleaning, and it
     * always returns Unit.INSTANCE.
     */
    public Unit invoke() {
        String string = fragment.getString(R.string.no_junk_files_already_cleaned);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_junk_files_already_cleaned)");
        CommonUtils.showToast(string);
        return Unit.INSTANCE;
    }
}
