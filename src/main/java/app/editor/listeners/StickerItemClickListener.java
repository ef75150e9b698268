/*
 * Turns a tapped grid thumbnail into a new image sticker on the editing canvas. It rebuilds the
 * drawable name from the adapter's prefix and its 1-based position, decodes it into a StickerView
 * and centres it in the root layout. It then makes the new sticker the one in edit mode and closes
 * the picker: the picker's label and icon are tinted unselected, the grid's views are removed and
 * its panel is hidden.
 */
package app.editor.listeners;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

public final class StickerItemClickListener implements View.OnClickListener {
    private final FrameListAdapter adapter;
    private final int position;

    public StickerItemClickListener(FrameListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        FrameListAdapter frameAdapter = adapter;
        int current = position;
        EditingImage22 activity = frameAdapter.activity;
        // Counted from 1 to match the adapter: position 2 decodes prefix_3, the same image that
        // cell showed.
        int pos = current + 1;
        HorizontalScrollView scrollView = EditingImage22.stickerScrollView;
        final StickerView stickerView = new StickerView(activity.getApplicationContext());
        int resourceId = activity.getResources().getIdentifier(frameAdapter.prefix + "_" + pos, "drawable", activity.getPackageName());
        stickerView.setBitmap(BitmapFactory.decodeResource(activity.getResources(), resourceId));
        // The static current text sticker only has its controls hidden; it stays current.
        if (EditingImage22.currentSticker != null)
            EditingImage22.currentSticker.setControlItemsHidden(true);
        stickerView.setOperationListener(new StickerCallback(activity, stickerView, 16));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        EditingImage22.parentRootLayout.addView(stickerView, layoutParams);
        // stickers collects every sticker added here. The previous currentStickerView leaves edit
        // mode before the new one enters it, so this click leaves only the new one in edit mode.
        activity.stickers.add(stickerView);
        if (activity.currentStickerView != null) {
            activity.currentStickerView.setInEdit(false);
        }
        activity.currentStickerView = stickerView;
        activity.currentStickerView.setInEdit(true);
        TintHelper.tintLabel(activity, R.color.unselected_color, activity.stickerText);
        TintHelper.tintIcon(activity, R.color.unselected_color, activity.stickerButton);
        // Removes the grid's item views and hides its panel, which ends the picking step.
        activity.stickersRecycler.removeAllViews();
        activity.stickerPanel.setVisibility(View.INVISIBLE);
    }
}
