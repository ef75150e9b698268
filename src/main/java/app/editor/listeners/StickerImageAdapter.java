/*
 * Supplies a list or grid with cells that each show one bitmap from a caller-supplied list, all
 * sized to one fixed item width and height. Both constructors store the owning activity, the list
 * and the cell size, and differ only in the viewType they record, 0 or 1. Every adapter method
 * gives the same result for either view type. getView reuses a recycled cell when one is passed
 * in, otherwise inflates myimagelayout, then resizes its stickerrelative container and sets the
 * bitmap for that position. The static cellOptions helper computes decode options so an image file
 * can be read at close to a cell's size.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.dalladex.fightphotoeditor.MyImages;
import com.dalladex.fightphotoeditor.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class StickerImageAdapter extends BaseAdapter
{
    public final AppCompatActivity context;
    /**
     * The caller's list is stored as-is, and getView casts each element to Bitmap, so any other
     * element type throws ClassCastException when its cell is shown.
     */
    public final ArrayList images;
    public final int itemHeight;
    public final int itemWidth;
    /**
     * 0 from the MyGalleryImages constructor and 1 from the MyImages one; getCount, getItemId and
     * getView switch on it, but both branches of each return the same thing.
     */
    public final int viewType;

    public StickerImageAdapter(MyGalleryImages galleryImages, ArrayList images, int itemHeight, int itemWidth) {
        this.viewType = 0;
        this.context = galleryImages;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.images=images;
        System.out.println("phoyoimage" + images);
    }

    public StickerImageAdapter(MyImages myImages, ArrayList images, int itemHeight, int itemWidth) {
        this.viewType = 1;
        this.context = myImages;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.images=images;
        System.out.println("phoyoimage"+images);
    }

    @Override
    public int getCount() {

        switch (this.viewType) {
            default:
                return images.size();
            case 0:
                return images.size();
        }
    }

    /**
     * Options that decode the image file at path subsampled by the largest power of two that still
     * leaves it at least cellWidth by cellHeight; an unreadable file gets no subsampling.
     */
    public static BitmapFactory.Options cellOptions(String path, int cellWidth, int cellHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image bounds into outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubling continues while one more halving still leaves both sides at least the cell
        // size. E.g. a 4000x3000 image for a 500x500 cell: 2000x1500 passes, 1000x750 passes,
        // 500x375 fails on height, so inSampleSize ends at 4.
        while (options.outWidth / (options.inSampleSize * 2) >= cellWidth && options.outHeight / (options.inSampleSize * 2) >= cellHeight) {
            options.inSampleSize *= 2;
        }
        // Cleared so that passing the returned options to a decode call produces real pixels
        // rather than bounds only.
        options.inJustDecodeBounds = false;
        return options;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        switch (this.viewType) {
            default:
                return position;
            case 0:
                return position;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (this.viewType) {
            default:
                // A new cell is inflated only when there is no recycled view; a recycled cell
                // still gets resized and rebound below, so stale content is overwritten.
                if(convertView==null) {convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.myimagelayout, parent, false);}
                ImageView imageView  = (ImageView) convertView
                        .findViewById(R.id.stickerimageviewlist);

                RelativeLayout relative  = convertView.findViewById(R.id.stickerrelative);
                System.out.println("@@@@@@@@@@@@@@@ 22 width "+itemWidth+" height "+itemHeight);
                // Forcing the container's layout params gives every cell the same size whatever
                // the bitmap's dimensions.
                relative.getLayoutParams().height = itemHeight;
                relative.getLayoutParams().width = itemWidth;
                imageView.setImageBitmap((Bitmap) images.get(position));
                return convertView;
            case 0:
        }
        // viewType 0 leaves the empty case and runs the same inflate, resize and bind steps as the
        // default branch.
        if(convertView==null) {convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.myimagelayout, parent, false);}
        ImageView imageView  = (ImageView) convertView
                .findViewById(R.id.stickerimageviewlist);
        RelativeLayout relative  = convertView.findViewById(R.id.stickerrelative);
        System.out.println("@@@@@@@@@@@@@@@ 22 width "+itemWidth+" height "+itemHeight);
        relative.getLayoutParams().height = itemHeight;
        relative.getLayoutParams().width = itemWidth;
        imageView.setImageBitmap((Bitmap) images.get(position));
        return convertView;
    }
}
