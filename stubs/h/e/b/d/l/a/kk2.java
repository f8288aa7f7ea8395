// Stand-in for the mobile ads SDK: the shared holder j of its client manager b.
package h.e.b.d.l.a;

public final class kk2 {
    public static final kk2 j = new kk2();

    public final ak2 b = new ak2();
}
