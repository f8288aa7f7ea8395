/*
 * Failure callback that ignores the exception and only calls FetchHandler.onFetchFinished, so a
 * failed fetch finishes like a successful one. Its stateless INSTANCE is shared.
 */
package app.config.flags.listener;

import app.config.common.FetchHandler;

import com.google.android.gms.tasks.OnFailureListener;

public final class FetchFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        FetchHandler handler = FetchHandler.INSTANCE;
        FetchHandler.onFetchFinished();
    }

    public static final FetchFailureListener INSTANCE;

    static {
        FetchFailureListener listener = new FetchFailureListener();
        INSTANCE = listener;
    }
}
