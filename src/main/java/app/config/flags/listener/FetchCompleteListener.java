/*
 * Completion callback that calls FetchHandler.onFetchFinished whatever the task's outcome, so it
 * fires after success, failure or cancellation.
 */
package app.config.flags.listener;

import app.config.common.FetchHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    @Override
    public void onComplete(Task<Boolean> task) {
        FetchHandler c = FetchHandler.INSTANCE;
        FetchHandler.onFetchFinished();
    }
}
