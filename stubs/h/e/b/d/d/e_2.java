// Stand-in for the mobile ads SDK: an ad request.
package h.e.b.d.d;

public class e_2 {
}
