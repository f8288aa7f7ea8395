package app.cleaner.finish.adapter;

import h.e.b.d.d.s;

/**
 * Ad callback for finish page
 */
public final class FinishAdCallback extends s.a {

    public FinishAdCallback() {
    }

    /**
     * Overrides a() with an empty body, so that event is ignored.
     */
    public void a() {}
}
