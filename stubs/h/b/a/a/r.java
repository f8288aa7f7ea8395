// Stand-in for Play Billing's fixed results: the answers the client gives without asking the billing
// service. Response codes: -3 service timeout, -2 feature not supported, -1 service disconnected,
// 0 OK, 3 billing unavailable, 5 developer error, 6 error.
package h.b.a.a;

public final class r {
    /** Acknowledgement not supported by the service. */
    public static final g_2 b = result(-2);
    /** No billing service on the device. */
    public static final g_2 c = result(3);
    /** Setup already in progress. */
    public static final g_2 d = result(5);
    /** Empty SKU type. */
    public static final g_2 f = result(5);
    /** Extra buy-intent parameters not supported. */
    public static final g_2 g = result(-2);
    /** Offer tokens not supported. */
    public static final g_2 h = result(-2);
    /** Empty purchase token. */
    public static final g_2 i = result(5);
    /** A query failed. */
    public static final g_2 j = result(6);
    /** Already connected. */
    public static final g_2 k = result(0);
    /** Client not connected, or closed. */
    public static final g_2 l = result(-1);
    /** The service did not answer in time. */
    public static final g_2 m = result(-3);
    /** Subscriptions not supported. */
    public static final g_2 n = result(-2);
    /** Subscription updates not supported. */
    public static final g_2 o = result(-2);
    /** Multi-item purchases not supported. */
    public static final g_2 p = result(-2);

    private static g_2 result(int responseCode) {
        g_2 result = new g_2();
        result.a = responseCode;
        return result;
    }
}
