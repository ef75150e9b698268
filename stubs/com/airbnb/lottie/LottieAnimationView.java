// Stand-in for Lottie's LottieAnimationView: an ImageView whose progress (0..1) is set; the
// progress becomes the image level (0..10000), which a level-aware drawable shows.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setImageLevel(Math.round(progress * 10000));
    }
}
