/*
 * Fills a RecyclerView grid with drawable thumbnails named prefix_1 to prefix_count. Each bound
 * cell loads its image through Glide and gets a click listener that knows its position. The click
 * handler reads prefix back from this adapter to build the same resource name again.
 */
package app.editor.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

public final class FrameListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final EditingImage22 activity;
    /**
     * Public and mutable; StickerItemClickListener reads prefix from here when a cell is tapped.
     */
    public String prefix = "";
    public int count = 0;

    public FrameListAdapter(EditingImage22 activity, String prefix, int count) {
        this.activity = activity;
        this.prefix = prefix;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView does not hand
        // a holder from one position to another.
        return position;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holderRaw, int position) {
        FrameViewHolder holder = (FrameViewHolder) holderRaw;
        EditingImage22 editor = activity;
        // Sizes come from the screen width: on a 1080 px wide screen the cell is 360 by 360 and
        // the image 270 wide by 360 high.
        int mScreenWidth = editor.getResources().getDisplayMetrics().widthPixels;
        holder.parentLayout.getLayoutParams().width = mScreenWidth / 3;
        holder.parentLayout.getLayoutParams().height = mScreenWidth / 3;
        holder.itemImage.getLayoutParams().width = mScreenWidth / 4;
        holder.itemImage.getLayoutParams().height = mScreenWidth / 3;
        // Positions count from 0 and names from 1, so position 0 loads prefix_1 and position 4
        // loads prefix_5.
        int resourceId = editor.getResources().getIdentifier(prefix + "_" + (position + 1), "drawable", editor.getPackageName());
        com.bumptech.glide.Glide.getRetriever(editor).get(editor).load(resourceId).into(holder.itemImage);
        // A new listener is created on every bind and carries this adapter and the 0-based
        // position.
        holder.itemImage.setOnClickListener(new StickerItemClickListener(this, position));
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridframeslist, parent, false);
        return new FrameViewHolder(view);
    }
}
