// Stand-in for the Facebook SDK's shared photo: its image URI.
package h.c.j0.b;

import android.net.Uri;

public final class i_2 {
    public final Uri c;

    public i_2(Uri c) {
        this.c = c;
    }
}
