/*
 * Drives a LottieAnimationView's progress from a ValueAnimator, so the animation follows the
 * animator's timing and interpolation. Every index gives the same result. Index 3 falls through to
 * the lines after the switch, and all other indices set the progress inside their own case.
 */
package app.editor.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final Object target;
    public final View view;

    public LottieProgressListener(Object target, LottieAnimationView view, int index) {
        this.index = index;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view;
        switch (this.index) {
            default:
                view = this.view;
                ((LottieAnimationView) view).setProgress((Float) valueAnimator.getAnimatedValue());
                return;
            case 0:
                view = this.view;
                ((LottieAnimationView) view).setProgress((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                view = this.view;
                ((LottieAnimationView) view).setProgress((Float) valueAnimator.getAnimatedValue());
                return;
            case 2:
                view = this.view;
                ((LottieAnimationView) view).setProgress((Float) valueAnimator.getAnimatedValue());
                return;
            case 3:
        }
        view = this.view;
        ((LottieAnimationView) view).setProgress((Float) valueAnimator.getAnimatedValue());
    }
}
