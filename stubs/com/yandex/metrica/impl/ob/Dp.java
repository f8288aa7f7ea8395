// Stand-in for the AppMetrica SDK's e-commerce event proto: header, product, and numbered items.
package com.yandex.metrica.impl.ob;

public final class Dp {
    public int b_3;
    public h_2 g;

    public static final class h_2 {
        public f_2 b_3;
    }

    public static final class f_2 {
        public byte[] b_3;
        public byte[] c;
        public i_2 d;
        public g_2[] e;
        public int f;
    }

    public static final class g_2 {
        public int c_3;
        public c d;
    }

    public static final class i_2 {
        public byte[] b;
    }

    public static final class c {
        public byte[] b;
    }
}
