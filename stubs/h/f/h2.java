// Stand-in for the OneSignal push SDK: no push service here; init keeps the settings it was given.
package h.f;

import android.content.Context;

public final class h2 {
    public enum n { Notification }

    public static g_2 a;

    public static g_2 G(Context context) {
        return new g_2(context.getApplicationContext());
    }

    public static final class g_2 {
        public final Context d;
        public n e;
        public boolean f;

        g_2(Context d) {
            this.d = d;
        }

        public g_2 a(n displayOption) {
            e = displayOption;
            return this;
        }

        public g_2 c(boolean unsubscribeWhenDisabled) {
            f = unsubscribeWhenDisabled;
            return this;
        }

        public void b() {
            h2.a = this;
        }
    }
}
