// Stand-in for Lottie's animatable point value: Lottie's public AnimatablePointValue over the parsed keyframes.
package h.a.a.z.j;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;

import java.util.List;

public class f_2 extends AnimatablePointValue {
    public f_2(List<h.a.a.d0.a<PointF>> keyframes) {
        super((List) keyframes);
    }
}
