package ui.junk;

import cleaner2021.optimization.acceleration.R;

import app.ads.CommonUtils;

import k.k_2;
import k.o.c.h_2;
import k.o.c.i_2;

/**
 * Cleaned junk action
 */
public final class JunkAlreadyCleanedAction extends i_2 implements k.o.b.a<k_2> {

    public final JunkCleanerFragment fragment;

    public JunkAlreadyCleanedAction(JunkCleanerFragment junkCleanerFragment) {
        super(0);
        this.fragment = junkCleanerFragment;
    }

    /**
     * Only shows the no-junk toast. It neither requests permission nor starts cleaning, and it
     * always returns k_2.a.
     */
    public Object invoke() {
        String string = fragment.getString(R.string.no_junk_files_already_cleaned);
        h_2.d(string, "getString(R.string.no_junk_files_already_cleaned)");
        CommonUtils.showToast(string);
        return k_2.a;
    }
}
