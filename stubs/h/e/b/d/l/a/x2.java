// Stand-in for the mobile ads SDK: wraps the native ad options.
package h.e.b.d.l.a;

import h.e.b.d.d.v.d_2;

public class x2 {
    public final d_2 a;

    public x2(d_2 a) {
        this.a = a;
    }
}
