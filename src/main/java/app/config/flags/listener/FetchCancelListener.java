/*
 * Cancellation callback that reports the fetch as finished through FetchHandler. It holds no
 * state, so one shared INSTANCE is built in the static initializer.
 */
package app.config.flags.listener;

import app.config.common.FetchHandler;

import com.google.android.gms.tasks.OnCanceledListener;

public final class FetchCancelListener implements OnCanceledListener {
    @Override
    public final void onCanceled() {
        FetchHandler handler = FetchHandler.INSTANCE;
        FetchHandler.onFetchFinished();
    }

    public static final FetchCancelListener INSTANCE;

    static {
        FetchCancelListener listener = new FetchCancelListener();
        INSTANCE = listener;
    }
}
