// Stand-in for the mobile ads SDK: a banner size in dp (-1 fills the width, -2 fits the content).
package h.e.b.d.d;

public class f_2 {
    public static final f_2 j = new f_2(300, 250);
    public static final f_2 l = new f_2(-1, -2);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
