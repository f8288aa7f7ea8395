// Stand-in for Play Billing's acknowledge-purchase parameters: the token of the purchase to acknowledge.
package h.b.a.a;

public class a {
    public String a;
}
