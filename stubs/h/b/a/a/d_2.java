// Stand-in for Play Billing's client: keeps the connection state and runs billing calls on a worker
// thread. There is no Play Store here: its setup (in the app's BillingManager) finds no billing
// service, so the state never reaches 2 (connected), the client is never ready and nothing is paid.
package h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d_2 extends c {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    public final String b;
    public final v d;
    public final Context e;
    public final Context f;
    public q h_3;
    // What the connected service supports: nothing until one connects
    public boolean i;
    public boolean j;
    public boolean l;
    public boolean m;
    public boolean o;
    public boolean p;
    public boolean q;
    private ExecutorService executor;

    public d_2(String version, Context context, h_2 listener) {
        this.b = version != null ? version : "stand-in";
        this.e = context;
        this.f = context.getApplicationContext();
        this.d = new v(this.f, listener);
    }

    /** Whether the client is connected to a billing service. */
    public boolean a() {
        return a_4 == 2;
    }

    /** The result of a call that could not be started. */
    public g_2 b() {
        return a_4 == 0 || a_4 == 3 ? r.l : r.j;
    }

    /** Runs the call on the worker thread; if it is not done within the timeout, it is cancelled and onTimeout runs. */
    public <T> Future<T> d(Callable<T> call, long timeoutMillis, Runnable onTimeout) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        try {
            Future<T> future = executor.submit(call);
            if (onTimeout != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMillis);
            }
            return future;
        } catch (Exception e) {
            h.e.b.d.l.j.a.b("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }
}
