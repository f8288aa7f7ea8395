// Stand-in for Play Billing's acknowledge-purchase listener: told the result of an acknowledgement.
package h.b.a.a;

public interface b {
    void a(g_2 result);
}
