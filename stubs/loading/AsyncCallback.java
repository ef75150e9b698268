// Stand-in for Glide's CustomTarget: receives the loaded resource (a Bitmap) in onResourceReady.
package loading;

import android.graphics.drawable.Drawable;

public abstract class AsyncCallback {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
