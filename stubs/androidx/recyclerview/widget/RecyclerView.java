// Stand-in for AndroidX RecyclerView: a grid that creates and binds every item of its adapter at once.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import android.view.View;

public class RecyclerView extends GridLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    public static abstract class Adapter {
        /** Item count. */
        public abstract int getItemCount();

        /** Item id. */
        public abstract long getItemId(int position);

        /** Item view type. */
        public abstract int getItemViewType(int position);

        /** Binds the holder to the item at position. */
        public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        /** Creates a holder for a new item view of parent. */
        public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
