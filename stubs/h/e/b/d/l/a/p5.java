// Stand-in for the mobile ads SDK: wraps the listener told of a loaded native ad.
package h.e.b.d.l.a;

import h.e.b.d.d.v.k_2;

public class p5 {
    public final k_2.a a;

    public p5(k_2.a a) {
        this.a = a;
    }
}
