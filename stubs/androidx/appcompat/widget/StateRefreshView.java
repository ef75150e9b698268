// Stand-in for an AndroidX AppCompat widget whose drawable state is refreshed from outside.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class StateRefreshView extends View {
    public Object pendingRefresh;

    public StateRefreshView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
