// Stand-in for AndroidX RecyclerView: a grid that creates and binds every item of its adapter at once.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import j1.d1_2;
import j1.g0_2;

public class RecyclerView extends GridLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(g0_2 adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            d1_2 holder = adapter.e(this);
            addView(holder.itemView);
            adapter.d(holder, position);
        }
    }
}
