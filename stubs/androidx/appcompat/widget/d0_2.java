// Stand-in for AndroidX AppCompatImageView (shrunken name d0_2): a plain ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ImageView;

public class d0_2 extends ImageView {
    public d0_2(Context context) {
        super(context);
    }
}
