// Stand-in for Play Billing's broadcast manager: holds the receiver of purchase-update broadcasts.
package h.b.a.a;

import android.content.Context;

public class v {
    public final Context a;
    public final u b;

    public v(Context context, h_2 listener) {
        this.a = context;
        this.b = new u(this, listener);
    }
}
