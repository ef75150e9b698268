// Stand-in for an AndroidX animated state drawable: a Drawable with an animating flag.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class StateDrawable extends Drawable {
    public boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
