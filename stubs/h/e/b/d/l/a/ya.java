// Stand-in for the mobile ads SDK: the creator of mediation adapters (none here).
package h.e.b.d.l.a;

public class ya {
}
