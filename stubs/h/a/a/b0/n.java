// Stand-in for Lottie's path shape value parser: hands the reading to Lottie's public ShapeDataParser.
package h.a.a.b0;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.ShapeDataParser;

public final class n {
    public static final g0<ShapeData> a = (reader, scale) -> ShapeDataParser.INSTANCE.parse(reader.a, scale);
}
