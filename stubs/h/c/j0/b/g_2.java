// Stand-in for the Facebook SDK's open-graph value container: its named values.
package h.c.j0.b;

import java.util.Map;

public final class g_2 {
    public final Map<String, Object> a;

    public g_2(Map<String, Object> a) {
        this.a = a;
    }
}
