// Stand-in for Play Billing's client state listener: told the setup result, or that the service went away.
package h.b.a.a;

public interface e_2 {
    void a(g_2 result);

    void b();
}
