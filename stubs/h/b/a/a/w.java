// Stand-in for Play Billing's SKU-details timeout: tells the listener the query timed out (-3).
package h.b.a.a;

public class w implements Runnable {
    private final s a;

    public w(s listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.a(r.m, null);
    }
}
