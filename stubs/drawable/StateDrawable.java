// Stand-in for an AndroidX animated state drawable: a Drawable that is told to animate.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class StateDrawable extends Drawable {
    public void setAnimating(boolean animating) {
    }
}
