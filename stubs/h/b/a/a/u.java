// Stand-in for Play Billing's purchase-update receiver: passes the response code of a purchase-update
// broadcast to the listener. Only the Play Store sends that broadcast, so here it never arrives, and it
// never reports a purchase.
package h.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class u extends BroadcastReceiver {
    public final h_2 a_4;
    /** Whether it is registered. */
    public boolean b;
    public final v c;

    public u(v manager, h_2 listener) {
        this.c = manager;
        this.a_4 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        g_2 result = new g_2();
        result.a = h.e.b.d.l.j.a.d(intent.getExtras(), "BillingBroadcastManager");
        a_4.a(result, null);
    }
}
