// Stand-in for the mobile ads SDK: makes the native ad loader builder for one ad unit.
package h.e.b.d.l.a;

import android.content.Context;

public class fk2 {
    public final ak2 manager;
    public final Context context;
    public final String adUnitId;
    public final ya adapterCreator;

    public fk2(ak2 manager, Context context, String adUnitId, ya adapterCreator) {
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object b(Context context, boolean remote) {
        return new yk2(adUnitId);
    }
}
