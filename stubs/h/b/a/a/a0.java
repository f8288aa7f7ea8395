// Stand-in for Play Billing's acknowledge timeout: tells the listener the call timed out (-3).
package h.b.a.a;

public class a0 implements Runnable {
    private final b a;

    public a0(b listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.a(r.m);
    }
}
