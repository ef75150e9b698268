// Stand-in for AndroidX NotificationCompat.BigPictureStyle: b is the picture.
package z;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle {
    public IconCompat b;
}
