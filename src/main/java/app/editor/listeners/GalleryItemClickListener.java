package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.dalladex.fightphotoeditor.MyImages;

/**
 * Item click of the saved-images grid (kind 1 MyGalleryImages, 2 MyImages): the position is kept
 * in selectedPosition, where the share and delete buttons read it, and the preview layout shows
 * that image.
 */
public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final Object screen;
    public final int kind;

    public GalleryItemClickListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1:
                MyGalleryImages gallery = (MyGalleryImages) screen;
                gallery.selectedPosition = position;
                gallery.previewImage.setImageBitmap(gallery.loadedBitmaps.get(position));
                gallery.previewLayout.setVisibility(View.VISIBLE);
                return;
            default:
                MyImages images = (MyImages) screen;
                images.selectedPosition = position;
                images.previewImage.setImageBitmap(images.loadedBitmaps.get(position));
                images.previewLayout.setVisibility(View.VISIBLE);
        }
    }
}
