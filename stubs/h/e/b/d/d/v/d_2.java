// Stand-in for the mobile ads SDK: native ad options, made by their builder a.
package h.e.b.d.d.v;

public class d_2 {
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
