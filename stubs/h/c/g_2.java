// Stand-in for the Facebook SDK's exception.
package h.c;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }

    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
