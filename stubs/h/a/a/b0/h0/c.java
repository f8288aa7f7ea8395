// Stand-in for Lottie's JSON reader: holds Lottie's public moshi reader.
package h.a.a.b0.h0;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class c {
    public final JsonReader a;

    public c(JsonReader a) {
        this.a = a;
    }
}
