/*
 * Singleton callback for acknowledgement requests; its a() method only null-checks the g_2 result
 * and otherwise ignores it.
 */
package app.ads2;

import h.b.a.a.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class AcknowledgeListener implements h.b.a.a.b {
    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

    @Override
    public final void a(g_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
    }
}
