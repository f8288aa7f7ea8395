// Stand-in for the mobile ads SDK: a native ad's video controller. b is the video, if any;
// both are read under the lock a_4.
package h.e.b.d.d;

public class s {
    public final Object a_4 = new Object();
    public Object b;
    public a callbacks;

    public void a(a callbacks) {
        synchronized (a_4) {
            this.callbacks = callbacks;
        }
    }

    public abstract static class a {
        public void a() {
        }
    }
}
