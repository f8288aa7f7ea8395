// Stand-in for Lottie's animatable shape (path) value: Lottie's public AnimatableShapeValue over the parsed keyframes.
package h.a.a.z.j;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

import java.util.List;

public class d_2 extends AnimatableShapeValue {
    public d_2(List<h.a.a.d0.a<ShapeData>> keyframes) {
        super((List) keyframes);
    }
}
