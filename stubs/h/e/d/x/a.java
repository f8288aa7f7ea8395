// Stand-in for Firebase's Kotlin entry object (the `Firebase` that `Firebase.analytics` hangs on).
package h.e.d.x;

public final class a {
    public static final a a = new a();

    private a() {
    }
}
