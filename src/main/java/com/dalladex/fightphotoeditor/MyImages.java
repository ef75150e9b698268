/*
 * Shows the photos the app saved in a grid, built once in onCreate, and can remove one fixed saved
 * file from the media store on return. loadImages fills the index-aligned lists imagePaths and
 * loadedBitmaps. On Android 10 and up it reads them from the media store, and below that from a
 * FightPhotoEditor folder on external storage, then sets a StickerImageAdapter on gridView.
 * onCreate has to find the views, create imagePaths and read the screen size before calling
 * loadImages. onResume only deletes the fixed file while needsReload is set on Android 13 and up,
 * and onDestroy recycles the current bitmap and empties the cache folder.
 */
package com.dalladex.fightphotoeditor;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.DeferredTask;
import app.editor.listeners.GalleryItemClickListener;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.editor.listeners.InterstitialAdLoader;
import app.editor.listeners.LottieProgressListener;
import app.editor.listeners.FinishActivityListener;
import app.editor.listeners.AdCallbackHandler;
import app.editor.listeners.ConfirmDeleteClickListener;
import app.editor.listeners.ShareImagesClickListener;
import app.editor.listeners.StickerImageAdapter;

public class MyImages extends AppCompatActivity {
    public FrameLayout adLayout;
    public Uri imageUri;
    public RelativeLayout previewLayout;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView previewImage;
    public GridView gridView;
    public ImageView backButton;
    /**
     * Display size in pixels from onCreate; a grid cell is a third of the width by a fifth of the
     * height.
     */
    public int screenHeight, screenWidth;
    public TextView noImagesText;
    /**
     * Index i here names the file of bitmap i in loadedBitmaps, so the two lists are changed
     * together.
     */
    public ArrayList imagePaths;
    public Bitmap currentBitmap;
    public int selectedPosition;
    public final ArrayList<Bitmap> bitmaps=new ArrayList<>();
    public final ArrayList<Bitmap> loadedBitmaps=new ArrayList<>();
    /**
     * Checked and reset by onResume on Android 13 and up; nothing in this class sets it to true.
     */
    public boolean needsReload=false;
    /**
     * Existing paths of the fixed saved file; only the first is passed on for deletion.
     */
    public final ArrayList savedPaths = new ArrayList();
    public final ArrayList deletedPaths = new ArrayList();
    public final Handler handler = new Handler();

    @Override
    public final void onDestroy() {
        if(currentBitmap!=null){
            currentBitmap.recycle();
            currentBitmap=null;
        }

        // Clear arrays if needed
        bitmaps.clear();
        loadedBitmaps.clear();

        // Clear temp cache
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        // The cache directory and its contents are removed, and any exception is swallowed so
        // super.onDestroy still runs.
        try{ deleteRecursive(this.getCacheDir()); }catch (Exception e){}
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        shareButton.setClickable(true);
        // This method reloads no images: on Android 13 and up, while needsReload is set, it scans
        // for the fixed fightphotoeditor.png path, deletes the first existing match and resets the
        // flag. The inner Android 10 check always holds on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(needsReload) {
                deletedPaths.clear();
                savedPaths.clear();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                    while (cursor.moveToNext()) {
                        String absolutePathOfImage = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                        System.out.println("#### absolutePathOfImage all "+ absolutePathOfImage);
                        if(absolutePathOfImage.trim().contains("/storage/emulated/0/Pictures/FightPhotoEditor/fightphotoeditor.png")) {
                            if(new File(absolutePathOfImage).exists()) {
                                savedPaths.add(absolutePathOfImage);

                            }

                            System.out.println("#### absolutePathOfImage true "+ absolutePathOfImage);
                        }

                    }
                    cursor.close();
                }
                if(savedPaths.size() >= 1) {
                    final File fdelete = new File((String)savedPaths.get(0));
                    deleteFromMediaStore(fdelete);
                }
                needsReload=false;
            }
        }
        super.onResume();
    }

    /**
     * Matches the file by its absolute path in the DATA column, takes the first row's id and
     * deletes through that content URI; no match deletes nothing, and a failed delete shows a
     * toast.
     */
    public final void deleteFromMediaStore(File file) {

        // Get ID of target file
        String[] projection = new String[] { MediaStore.Images.Media._ID };
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[] { file.getAbsolutePath() };

        long fileId = 0;
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor c = getContentResolver().query(
                external, projection, selection, selectionArgs, null);
        if (c.moveToFirst()) {
            fileId = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));

            // Delete the image
            Uri deleteUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId);
            try {
                getContentResolver().delete(deleteUri, null, null);
            } catch (Exception e){
                Toast.makeText(this, "Image File can not be deleted", Toast.LENGTH_SHORT).show();
            }
        }
        c.close();
    }

    /**
     * Depth-first: children are removed before their directory, since only an empty directory can
     * be deleted, and the first failure returns false at once. Null or a path that is neither file
     * nor directory returns false.
     */
    public final boolean deleteRecursive(File fileOrDirectory)
    {
        if(fileOrDirectory!=null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for(int i=0; i<children.length; i++)
            {
                if(!deleteRecursive(new File(fileOrDirectory, children[i])))
                    return false;
            }
            return fileOrDirectory.delete();
        }

        if(fileOrDirectory!=null && fileOrDirectory.isFile())
            return fileOrDirectory.delete();
        return false;
    }

    /**
     * Starts from empty lists, so each call rebuilds the grid instead of adding to it.
     */
    public final void loadImages() {
        loadedBitmaps.clear();
        imagePaths.clear();
        StickerImageAdapter adapter;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            System.out.println("#### imagePath all /storage/emulated/0/Pictures/FightPhotoEditor");
            // All image rows are read; a path is kept only when it lies under the app's Pictures
            // folder and the file still exists.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                System.out.println("#### absolutePathOfImage all "+ absolutePathOfImage);
                if (absolutePathOfImage.trim().contains("/storage/emulated/0/Pictures/FightPhotoEditor")) {
                    if (new File(absolutePathOfImage).exists()) {
                        imagePaths.add(absolutePathOfImage);
                    }
                    System.out.println("#### absolutePathOfImage true "+ absolutePathOfImage);
                }
            }
            cursor.close();
            // Example: with paths A, B and C where A can't be opened, at i = 0 loadedBitmaps is
            // still empty, so A is removed and i goes back to 0, and B is read next at index 0.
            for(int i=0;i<imagePaths.size();i++) {
                String[] projection = new String[]{MediaStore.Images.Media._ID};
                String arrayStr = new File((String) imagePaths.get(i)).getAbsolutePath();
                // Declare a selection query to find uri with image path
                String selection = MediaStore.Images.Media.DATA + " = ?";
                String[] selectionArgs = new String[]{arrayStr};

                long fileId = 0;
                Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The id found by this second lookup builds the content URI that openInputStream
                // reads.
                Cursor c = getContentResolver().query(external, projection, selection, selectionArgs, null);
                if (c.moveToFirst()) {
                    fileId = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId);
                    InputStream inputStream = null;
                    try {
                        inputStream = getContentResolver().openInputStream(imageUri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (inputStream != null) {
                        // Decoded at about the cell's size, so many saved photos fit in memory.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, StickerImageAdapter.cellOptions(arrayStr, screenWidth/3, screenHeight/5));
                        if (bitmap != null) loadedBitmaps.add(bitmap);
                        try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
                    }
                }
                c.close();
                // A path whose image can't be read leaves the list too, so the positions of both
                // lists stay alike.
                if (loadedBitmaps.size() <= i) imagePaths.remove(i--);
            }
            // With bitmaps the adapter gets height screenHeight/5 and width screenWidth/3; with
            // none the grid is hidden and the last line shows the no-images text.
            if (loadedBitmaps.size() > 0) {
                adapter = new StickerImageAdapter(this, loadedBitmaps, screenHeight/5, screenWidth/3);
                gridView.setAdapter(adapter);
                return;
            }
            else {
                gridView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Below Android 10 the folder is listed directly; a null listing, for a missing or
            // unreadable folder, falls through to show only the no-images text.
            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/FightPhotoEditor");
            if (path.listFiles() != null) {
                int length = path.listFiles().length;
                System.out.println("@@@@@@@@@ path "+length);
                for (int i = 0; i < length; i++) {
                    // Paths containing Temp are skipped, and a path joins imagePaths only when its
                    // bitmap decoded, keeping both lists aligned.
                    if (!path.listFiles()[i].getAbsolutePath().contains("Temp") && path.listFiles()[i].getAbsolutePath().contains("FightPhotoEditor")) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(path.listFiles()[i].getAbsolutePath(), StickerImageAdapter.cellOptions(path.listFiles()[i].getAbsolutePath(), screenWidth/3, screenHeight/5));
                        System.out.println("########## path "+path.listFiles()[i].getAbsolutePath());
                        if (myBitmap != null) {
                            loadedBitmaps.add(myBitmap);
                            imagePaths.add(path.listFiles()[i].getAbsolutePath());
                        }
                    }
                }
                if (loadedBitmaps.size() > 0) {
                    adapter = new StickerImageAdapter(this, loadedBitmaps, screenHeight/5, screenWidth/3);
                    gridView.setAdapter(adapter);
                    return;
                }
                else {
                    noImagesText.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                    Toast.makeText(this, "No saved Images...", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        noImagesText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // Back first closes a visible preview overlay and only otherwise leaves the activity.
        if(previewLayout.getVisibility()==View.VISIBLE)
            previewLayout.setVisibility(View.INVISIBLE);
        else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_images);
        LottieAnimationView animationView = findViewById(R.id.animation_view2);
        // Runs 0 to 1 over 10 seconds, passing each value to LottieProgressListener with this
        // activity, the animation view and mode 3.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(10000);
        animator.addUpdateListener(new LottieProgressListener(this, animationView, 3));
        animator.start();

        adLayout = findViewById(R.id.fullscreenAd_layout);

        try {
            // The ad overlay shows only when InterstitialAdLoader holds a primary ad, and a
            // DeferredTask is posted 700 ms later; any exception hides the overlay so onCreate
            // goes on.
            if (InterstitialAdLoader.primaryAd != null) {
                adLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new DeferredTask(16, this), 700);
                InterstitialAdLoader.primaryAd.setFullScreenContentCallback(new AdCallbackHandler(4, this));
            } else {
                adLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            adLayout.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.backpressedimage);
        noImagesText= findViewById(R.id.noimages_text);
        // Created before loadImages, which clears it at once.
        imagePaths = new ArrayList();
        previewLayout = findViewById(R.id.myimagedatabase);
        new AlertDialog.Builder(MyImages.this);
        new AlertDialog.Builder(MyImages.this);
        RelativeLayout databaseImageLayout = findViewById(R.id.databaseimage);
        deleteButton = findViewById(R.id.deleteimagedb);
        shareButton = findViewById(R.id.shareimagedb);
        previewImage = findViewById(R.id.imagesharedelete);
        gridView = findViewById(R.id.myimagesgridview);
        // Get screen width and height
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        // Example: on a 720 by 1600 display each grid cell is 240 pixels wide and 320 tall.
        screenWidth = displayMetrics.widthPixels;
        backButton.setOnClickListener(new FinishActivityListener(this));
        gridView.setOnItemClickListener(new GalleryItemClickListener(this, 2));
        // The only grid load in this activity; gridView, noImagesText, imagePaths and the screen
        // size must all be set by now.
        loadImages();
        deleteButton.setOnClickListener(new ConfirmDeleteClickListener(this));
        shareButton.setOnClickListener(new ShareImagesClickListener(this));
    }
}
