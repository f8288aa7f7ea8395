/*
 * Plays a staggered pulse on the three circle views inside an AnimatedButton when it is clicked,
 * then runs the button's onClick callback once the outer circle's animation ends. Each circle
 * grows from 0.9 to 1.1 of its size and shrinks back, pivoting at its centre. The middle and outer
 * circles start 100 ms and 200 ms after the inner one.
 */
package app.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.customview.AnimatedButton;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PulseClickListener implements View.OnClickListener {
    /**
     * Button whose child circles are animated and whose getOnClick callback runs after the pulse.
     */
    public final AnimatedButton button;

    public PulseClickListener(AnimatedButton animatedButton) {
        this.button = animatedButton;
    }

    @Override
    public final void onClick(View it) {
        View innerCircle = this.button.findViewById(R.id.innerCircle);
        // Passing false lets each ScaleAnimation keep its own FastOutSlowIn interpolator instead
        // of sharing one set-wide interpolator.
        AnimationSet innerCircleAnimationSet = new AnimationSet(false);
        Intrinsics.checkNotNullExpressionValue(innerCircle, "innerCircle");
        // The pivot is half the current width and height, so scaling is about the centre; a view
        // with size 0 scales about its top-left corner.
        ScaleAnimation innerCircleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, ((float) innerCircle.getWidth()) / 2.0f, ((float) innerCircle.getHeight()) / 2.0f);
        innerCircleAnimation.setInterpolator(new FastOutSlowInInterpolator());
        innerCircleAnimation.setDuration(500);
        // The shrink phase waits 500 ms, the length of the grow phase, so it starts as the first
        // ends; the inner circle's pulse spans 0 to 1000 ms.
        ScaleAnimation innerCircleAnimation2 = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, ((float) innerCircle.getWidth()) / 2.0f, ((float) innerCircle.getHeight()) / 2.0f);
        innerCircleAnimation2.setInterpolator(new FastOutSlowInInterpolator());
        innerCircleAnimation2.setStartOffset(500);
        innerCircleAnimation2.setDuration(500);
        innerCircleAnimationSet.addAnimation(innerCircleAnimation);
        innerCircleAnimationSet.addAnimation(innerCircleAnimation2);
        innerCircle.startAnimation(innerCircleAnimationSet);
        View middleCircle = this.button.findViewById(R.id.middleCircle);
        AnimationSet middleCircleAnimationSet = new AnimationSet(false);
        Intrinsics.checkNotNullExpressionValue(middleCircle, "middleCircle");
        ScaleAnimation middleCircleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, ((float) middleCircle.getWidth()) / 2.0f, ((float) middleCircle.getHeight()) / 2.0f);
        middleCircleAnimation.setInterpolator(new FastOutSlowInInterpolator());
        // The middle circle runs 100 ms behind: it grows from 100 to 600 ms and shrinks from 600
        // to 1100 ms.
        middleCircleAnimation.setStartOffset(100);
        middleCircleAnimation.setDuration(500);
        ScaleAnimation middleCircleAnimation2 = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, ((float) middleCircle.getWidth()) / 2.0f, ((float) middleCircle.getHeight()) / 2.0f);
        middleCircleAnimation2.setInterpolator(new FastOutSlowInInterpolator());
        middleCircleAnimation2.setStartOffset(600);
        middleCircleAnimation2.setDuration(500);
        middleCircleAnimationSet.addAnimation(middleCircleAnimation);
        middleCircleAnimationSet.addAnimation(middleCircleAnimation2);
        middleCircle.startAnimation(middleCircleAnimationSet);
        View externalCircle = this.button.findViewById(R.id.externalCircle);
        AnimationSet externalCircleAnimationSet = new AnimationSet(false);
        Intrinsics.checkNotNullExpressionValue(externalCircle, "externalCircle");
        ScaleAnimation externalCircleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, ((float) externalCircle.getWidth()) / 2.0f, ((float) externalCircle.getHeight()) / 2.0f);
        externalCircleAnimation.setInterpolator(new FastOutSlowInInterpolator());
        // The outer circle runs 200 ms behind: it grows from 200 to 700 ms and shrinks from 700 to
        // 1200 ms, so it finishes last.
        externalCircleAnimation.setStartOffset(200);
        externalCircleAnimation.setDuration(500);
        ScaleAnimation externalCircleAnimation2 = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, ((float) externalCircle.getWidth()) / 2.0f, ((float) externalCircle.getHeight()) / 2.0f);
        externalCircleAnimation2.setInterpolator(new FastOutSlowInInterpolator());
        externalCircleAnimation2.setStartOffset(700);
        externalCircleAnimation2.setDuration(500);
        externalCircleAnimationSet.addAnimation(externalCircleAnimation);
        externalCircleAnimationSet.addAnimation(externalCircleAnimation2);
        externalCircle.startAnimation(externalCircleAnimationSet);
        // The listener sits on the outer set because it ends last, at about 1200 ms, so the
        // callback waits until the whole pulse has played.
        externalCircleAnimationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When no callback is set, the pulse plays with no further action.
                Function0<Unit> onClick = PulseClickListener.this.button.getOnClick();
                if (onClick != null) {
                    onClick.invoke();
                }
            }
        });
    }
}
