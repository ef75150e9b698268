// Stand-in for AndroidX AppCompat ActionMenuView: a LinearLayout with its presenter K.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public m_2 K;

    public ActionMenuView(Context context) {
        super(context);
    }
}
