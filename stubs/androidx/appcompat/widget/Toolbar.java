// Stand-in for AndroidX AppCompat Toolbar: a FrameLayout holding its action menu view r_2.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView r_2;

    public Toolbar(Context context) {
        super(context);
    }
}
