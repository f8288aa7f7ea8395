// Stand-in for the transport runtime's request function: makes one request from its input.
package h.e.b.b.i;

public interface b<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input) throws TException;
}
