// Stand-in for the mobile ads SDK: its client manager (kk2.j.b), which fk2 asks for a loader.
package h.e.b.d.l.a;

public class ak2 {
}
