/*
 * Success callback that casts the result to Boolean, which fails for any other type, then calls
 * FetchHandler.onFetchFinished whatever the value.
 */
package app.config.flags.listener;

import app.config.common.FetchHandler;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FetchSuccessListener implements OnSuccessListener {
    @Override
    public void onSuccess(Object result) {
        Boolean activated = (Boolean) result;
        FetchHandler c = FetchHandler.INSTANCE;
        FetchHandler.onFetchFinished();
    }
}
