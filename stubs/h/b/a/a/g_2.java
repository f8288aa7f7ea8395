// Stand-in for Play Billing's BillingResult: the response code of a billing call.
package h.b.a.a;

public class g_2 {
    public int a;
}
