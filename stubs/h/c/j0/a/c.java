// Stand-in for the Facebook SDK's app-event utility, passed to allow photos in JSON values.
package h.c.j0.a;

public final class c {
}
