package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.dalladex.fightphotoeditor.MyImages;

/**
 * Item click of the saved-images grid (kind 1 MyGalleryImages, 2 MyImages): the position is kept
 * in sampleSize, where the share and delete buttons read it, and the preview layout shows that
 * image.
 */
public final class j3_2 implements AdapterView.OnItemClickListener {
    public final Object s;
    public final int kind;

    public j3_2(Object s, int kind) {
        this.s = s;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1:
                MyGalleryImages gallery = (MyGalleryImages) s;
                gallery.sampleSize = position;
                gallery.shareDeleteButton.setImageBitmap(gallery.loadedBitmaps.get(position));
                gallery.databaseLayout.setVisibility(View.VISIBLE);
                return;
            default:
                MyImages images = (MyImages) s;
                images.sampleSize = position;
                images.shareDeleteButton.setImageBitmap(images.loadedBitmaps.get(position));
                images.databaseLayout.setVisibility(View.VISIBLE);
        }
    }
}
