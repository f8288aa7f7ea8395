// Stand-in for the mobile ads SDK: the ad-free state, published once by AdsManager.init;
// listeners that ask before then wait in a until it is known.
package h.e.b.d;

import java.util.ArrayList;
import java.util.List;

public final class b {
    public static final List<a> a = new ArrayList<>();
    public static boolean b = false;
    public static Boolean d = false;

    public interface a {
        void a(Boolean isReady);
    }
}
