// Stand-in for the mobile ads SDK: the native ad loader, built from the loader tk2.
package h.e.b.d.d;

import android.content.Context;

import h.e.b.d.l.a.tk2;

public class d_2 {
    public final Context context;
    public final tk2 loader;

    public d_2(Context context, tk2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.a(request);
    }
}
