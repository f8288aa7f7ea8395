// Stand-in for Play Billing's acknowledge call: with no billing service it tells the listener
// "billing unavailable" (3).
package h.b.a.a;

import java.util.concurrent.Callable;

public class z implements Callable<Void> {
    private final b a;

    public z(d_2 client, a params, b listener) {
        this.a = listener;
    }

    @Override
    public Void call() {
        a.a(r.c);
        return null;
    }
}
