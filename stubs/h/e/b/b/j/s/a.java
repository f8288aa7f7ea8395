// Stand-in for the transport runtime's retry strategy (passed along, not consulted here).
package h.e.b.b.j.s;

public interface a<TInput, TResult> {
}
