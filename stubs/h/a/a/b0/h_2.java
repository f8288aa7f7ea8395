// Stand-in for Lottie's colour value parser: hands the reading to Lottie's public ColorParser.
package h.a.a.b0;

import com.airbnb.lottie.parser.ColorParser;

public final class h_2 {
    public static final g0<Integer> a = (reader, scale) -> ColorParser.INSTANCE.parse(reader.a, scale);
}
