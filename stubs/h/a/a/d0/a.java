// Stand-in for Lottie's keyframe: Lottie's public Keyframe holding one value from a start frame.
package h.a.a.d0;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

public class a<T> extends Keyframe<T> {
    public a(LottieComposition composition, T value, float startFrame) {
        super(composition, value, value, null, startFrame, null);
    }
}
