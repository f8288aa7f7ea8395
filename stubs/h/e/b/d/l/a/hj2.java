// Stand-in for the mobile ads SDK: wraps the ad listener a loader reports to.
package h.e.b.d.l.a;

import h.e.b.d.d.c;

public class hj2 {
    public final c a;

    public hj2(c a) {
        this.a = a;
    }
}
