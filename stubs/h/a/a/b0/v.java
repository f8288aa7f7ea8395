// Stand-in for Lottie's point value parser: hands the reading to Lottie's public PointFParser.
package h.a.a.b0;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;

public final class v {
    public static final g0<PointF> a = (reader, scale) -> PointFParser.INSTANCE.parse(reader.a, scale);
}
