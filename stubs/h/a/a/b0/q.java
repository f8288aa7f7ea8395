// Stand-in for Lottie's keyframes parser: reads an array of {"t": frame, "s": value} objects into
// keyframes; any other value is one keyframe at frame 0.
package h.a.a.b0;

import com.airbnb.lottie.parser.moshi.JsonReader;

import h.a.a.b0.h0.c;
import h.a.a.d0.a;
import h.a.a.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class q {
    public static <T> List<a<T>> a(c reader, d_2 composition, float scale, g0<T> parser) throws IOException {
        List<a<T>> keyframes = new ArrayList<>();
        JsonReader r = reader.a;
        if (r.peek() != JsonReader.Token.BEGIN_ARRAY) {
            keyframes.add(new a<>(composition, parser.a(reader, scale), 0f));
            return keyframes;
        }
        r.beginArray();
        if (r.peek() != JsonReader.Token.BEGIN_OBJECT) {
            // A plain array value such as a colour or point: the value parsers read it from inside.
            keyframes.add(new a<>(composition, parser.a(reader, scale), 0f));
        }
        while (r.hasNext()) {
            float frame = 0f;
            T value = null;
            r.beginObject();
            while (r.hasNext()) {
                String name = r.nextName();
                if (name.equals("t")) {
                    frame = (float) r.nextDouble();
                } else if (name.equals("s")) {
                    value = parser.a(reader, scale);
                } else {
                    r.skipValue();
                }
            }
            r.endObject();
            keyframes.add(new a<>(composition, value, frame));
        }
        r.endArray();
        return keyframes;
    }
}
