// Stand-in for Play Billing's BillingClient: the type callers keep; d_2 does the work.
package h.b.a.a;

public abstract class c {
}
