// Stand-in for Lottie's animatable opacity (integer) value: Lottie's public AnimatableIntegerValue over the parsed keyframes.
package h.a.a.z.j;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

import java.util.List;

public class a extends AnimatableIntegerValue {
    public a(List<h.a.a.d0.a<Integer>> keyframes) {
        super((List) keyframes);
    }
}
