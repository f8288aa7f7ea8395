// Stand-in for Lottie's animatable colour value: Lottie's public AnimatableColorValue over the parsed keyframes.
package h.a.a.z.j;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;

import java.util.List;

public class b extends AnimatableColorValue {
    public b(List<h.a.a.d0.a<Integer>> keyframes) {
        super((List) keyframes);
    }
}
