// Stand-in for Play Billing's service connection. The stand-in speaks no billing service's protocol,
// so even a connection ends as "billing unavailable"; a lost connection is reported as such.
package h.b.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class q implements ServiceConnection {
    private final d_2 a;
    private final e_2 b;

    public q(d_2 client, e_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a.a_4 = 0;
        b.a(r.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.a_4 = 0;
        b.b();
    }
}
