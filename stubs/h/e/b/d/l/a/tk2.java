// Stand-in for the mobile ads SDK: a native ad loader. There is no ad network here, so every
// request ends with "no fill" at the ad listener and the loaded listener is never called.
package h.e.b.d.l.a;

import h.e.b.d.d.e_2;

public class tk2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final String adUnitId;
    public final p5 loadedListener;
    public final hj2 adListener;
    public final x2 options;

    public tk2(String adUnitId, p5 loadedListener, hj2 adListener, x2 options) {
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
        this.options = options;
    }

    public void a(e_2 request) {
        if (adListener != null) {
            adListener.a.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
