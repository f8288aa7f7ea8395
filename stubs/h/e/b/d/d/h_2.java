// Stand-in for the mobile ads SDK: the banner view. There is no ad network here, so a request
// ends with "no fill" at the listener.
package h.e.b.d.d;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;

    public f_2 adSize;
    public String adUnitId;
    public c adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c adListener) {
        this.adListener = adListener;
    }

    public void a(e_2 request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
