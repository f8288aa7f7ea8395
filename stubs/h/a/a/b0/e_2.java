// Stand-in for Lottie's integer (opacity) value parser: hands the reading to Lottie's public IntegerParser.
package h.a.a.b0;

import com.airbnb.lottie.parser.IntegerParser;

public final class e_2 {
    public static final g0<Integer> a = (reader, scale) -> IntegerParser.INSTANCE.parse(reader.a, scale);
}
