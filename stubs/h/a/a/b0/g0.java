// Stand-in for Lottie's value parser: reads one value of a keyframe.
package h.a.a.b0;

import h.a.a.b0.h0.c;

import java.io.IOException;

public interface g0<T> {
    T a(c reader, float scale) throws IOException;
}
