// Stand-in for the Facebook SDK's graph request. There is no network here: running the request
// hands its callback an error saying it was not sent.
package h.c;

import org.json.JSONObject;

public final class p {
    public interface c {
        void a(p request, g_2 error);
    }

    public final String a;
    public final JSONObject b;
    private final c callback;

    private p(String a, JSONObject b, c callback) {
        this.a = a;
        this.b = b;
        this.callback = callback;
    }

    public static p m(Object accessToken, String graphPath, JSONObject parameters, c callback) {
        return new p(graphPath, parameters, callback);
    }

    public void e() {
        if (callback != null) {
            callback.a(this, new g_2("No network: " + a + " was not sent"));
        }
    }
}
