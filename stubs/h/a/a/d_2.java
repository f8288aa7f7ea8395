// Stand-in for Lottie's composition as the parser sees it: Lottie's public LottieComposition.
package h.a.a;

import com.airbnb.lottie.LottieComposition;

public class d_2 extends LottieComposition {
}
