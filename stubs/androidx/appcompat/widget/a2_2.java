// Stand-in for an AndroidX AppCompat widget (shrunken name a2_2) whose drawable state is refreshed from outside.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class a2_2 extends View {
    public Object C;

    public a2_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
