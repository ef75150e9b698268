/*
 * Holds the two views of one grid cell, looked up once per inflated gridframeslist layout, so
 * binding can resize the cell and load its image without looking them up again.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalladex.fightphotoeditor.R;

public final class FrameViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RelativeLayout parentLayout;
    public final ImageView itemImage;

    public FrameViewHolder(@androidx.annotation.NonNull View itemView) {
        super(itemView);
        parentLayout = itemView.findViewById(R.id.parent_layout);
        itemImage = itemView.findViewById(R.id.item_image);
    }
}
