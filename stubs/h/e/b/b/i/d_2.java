// Stand-in for the transport backend's HTTP request (a) and response (b) values.
package h.e.b.b.i;

import java.net.URL;

public final class d_2 {
    public static final class a {
        public final URL a;
        public final String b;
        public final String c;

        public a(URL a, String b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b {
        public final int a;
        public final URL b;

        public b(int a, URL b) {
            this.a = a;
            this.b = b;
        }
    }
}
