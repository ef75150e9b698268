/*
 * Shows the photos the app saved in a grid and removes one fixed saved file from the media store.
 * loadImages fills two index-aligned lists, imagePaths and loadedBitmaps. On Android 10 and up it
 * reads them from the media store, and below that from a FightPhotoEditor folder on external
 * storage, then hands the bitmaps to a StickerImageAdapter on gridView. onCreate must find the
 * views, create imagePaths and read the screen size before its first loadImages call, since that
 * method uses each of them. onResume reloads the grid and runs deleteSavedImage, and onDestroy
 * recycles the current bitmap and empties the cache folder.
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
import app.editor.listeners.FinishClickListener;
import app.editor.listeners.DeleteImageClickListener;
import app.editor.listeners.ShareGalleryImageClickListener;
import app.editor.listeners.LottieProgressListener;
import app.editor.listeners.AdCallbackHandler;
import app.editor.listeners.StickerImageAdapter;

public class MyGalleryImages extends AppCompatActivity {
    public FrameLayout adLayout;
    public Uri imageUri;
    public RelativeLayout previewLayout;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView previewImage;
    public GridView gridView;
    public ImageView backButton;
    /**
     * Full display size in pixels, set in onCreate; grid cells use a third of the width and a
     * fifth of the height.
     */
    public int screenHeight, screenWidth;
    public TextView noImagesText;
    /**
     * Entry i is the file whose bitmap is entry i of loadedBitmaps, so both lists must change
     * together.
     */
    public ArrayList imagePaths;
    public Bitmap currentBitmap;
    public int selectedPosition;
    public final ArrayList<Bitmap> bitmaps=new ArrayList<>();
    public final ArrayList<Bitmap> loadedBitmaps=new ArrayList<>();
    /**
     * Read by onResume on Android 13 and up to run a second load and delete pass, then reset to
     * false; this class never sets it to true.
     */
    public boolean needsReload=false;
    /**
     * Paths of the fixed saved file found by deleteSavedImage; only the first is deleted.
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
        // Removes the cache directory and everything in it; any exception is swallowed so the rest
        // of teardown and super.onDestroy still run.
        try{ deleteRecursive(this.getCacheDir()); }catch (Exception e){}
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Looks up the media store row whose DATA column equals the file's absolute path and deletes
     * it through its content URI. With no matching row nothing is deleted, only the first match is
     * used, and a failing delete shows a toast instead of throwing.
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

    //DELETE CACHE APP
    public final boolean deleteRecursive(File fileOrDirectory)
    {
        // Children go first because a directory can be removed only when empty, and the first
        // child that fails stops the walk with false. Null, or a path that is neither file nor
        // directory, returns false. Example: cache/a.png and cache/sub/b.png are removed, then
        // sub, then cache itself.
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
     * Clears both lists before each rebuild, so a repeated call never shows old entries twice.
     */
    public final void loadImages() {
        loadedBitmaps.clear();
        imagePaths.clear();
        StickerImageAdapter adapter;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            System.out.println("#### imagePath all /storage/emulated/0/Pictures/FightPhotoEditor");
            // Every image row in the media store is scanned; a path is kept only when it lies
            // under the app's Pictures folder and the file still exists.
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
            // Example: for paths A, B and C where B can't be read, after i = 1 loadedBitmaps still
            // holds one bitmap, so B is removed and i steps back to 1, letting C be read in the
            // next pass.
            for(int i=0;i<imagePaths.size();i++) {
                String[] projection = new String[]{MediaStore.Images.Media._ID};
                String arrayStr = new File((String) imagePaths.get(i)).getAbsolutePath();
                // Declare a selection query to find uri with image path
                String selection = MediaStore.Images.Media.DATA + " = ?";
                String[] selectionArgs = new String[]{arrayStr};

                long fileId = 0;
                Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Each path is looked up again for its row id, because the content URI built from
                // that id is what openInputStream reads.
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
            // With at least one bitmap the adapter gets cell height screenHeight/5 and width
            // screenWidth/3; with none the grid is hidden and control falls to the last line,
            // which shows the no-images text.
            if (loadedBitmaps.size() > 0) {
                adapter = new StickerImageAdapter(this, loadedBitmaps, screenHeight/5, screenWidth/3);
                gridView.setAdapter(adapter);
                return;
            }
            else {
                gridView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Below Android 10 the folder is read directly; listFiles returns null when the folder
            // is missing or unreadable, which skips to the last line and shows the no-images text
            // with the grid left as it was.
            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/FightPhotoEditor");
            if (path.listFiles() != null) {
                int length = path.listFiles().length;
                System.out.println("@@@@@@@@@ path "+length);
                for (int i = 0; i < length; i++) {
                    // Paths containing Temp are skipped, and a path is added only together with
                    // its decoded bitmap, so the two lists stay aligned.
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

    /**
     * Scans the media store for the fixed fightphotoeditor.png file in the app's Pictures folder
     * and passes the first existing match to deleteFromMediaStore. Below Android 10 no scan runs,
     * savedPaths stays empty and nothing is deleted.
     */
    public final void deleteSavedImage() {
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
    }

    @Override
    public final void onBackPressed() {
        // While the preview overlay shows, Back hides it and keeps the activity open; otherwise
        // Back behaves as usual.
        if(previewLayout.getVisibility()==View.VISIBLE)
            previewLayout.setVisibility(View.INVISIBLE);
        else
            super.onBackPressed();
    }

    @Override
    public final void onResume()
    {
        // The share button is made clickable again on every return to this screen.
        shareButton.setClickable(true);
        loadImages();
        deleteSavedImage();
        previewLayout.setVisibility(View.INVISIBLE);
        // On Android 13 and up a second load and delete runs only while needsReload is set, after
        // which the flag is reset; below 13 the grid is loaded and the preview hidden once more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(needsReload) {
                loadImages();
                deleteSavedImage();
                needsReload=false;
            }
        }
        else {
            loadImages();
            previewLayout.setVisibility(View.INVISIBLE);
        }
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_gallery_images);
        LottieAnimationView animationView = findViewById(R.id.animation_view2);
        // A 0-to-1 animator over 10 seconds reports each value to LottieProgressListener, which
        // gets this activity, the animation view and mode 2.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(10000);
        animator.addUpdateListener(new LottieProgressListener(this, animationView, 2));
        animator.start();

        adLayout = findViewById(R.id.fullscreenAd_layout);

        try {
            // The ad overlay shows only while InterstitialAdLoader holds a primary ad, with a
            // DeferredTask posted 700 ms later; any exception here hides the overlay instead of
            // failing onCreate.
            if (InterstitialAdLoader.primaryAd != null) {
                adLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new DeferredTask(15, this), 700);
                InterstitialAdLoader.primaryAd.setFullScreenContentCallback(new AdCallbackHandler(3, this));
            } else {
                adLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            adLayout.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.backpressedimage);
        noImagesText= findViewById(R.id.noimages_text);
        // imagePaths must exist before loadImages runs, because that method clears it first.
        imagePaths = new ArrayList();
        previewLayout = findViewById(R.id.myimagedatabase);
        new AlertDialog.Builder(MyGalleryImages.this);
        new AlertDialog.Builder(MyGalleryImages.this);
        RelativeLayout databaseImageLayout = findViewById(R.id.databaseimage);
        deleteButton = findViewById(R.id.deleteimagedb);
        shareButton = findViewById(R.id.shareimagedb);
        previewImage = findViewById(R.id.imagesharedelete);
        gridView = findViewById(R.id.myimagesgridview);
        // Get screen width and height
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: a 1080 by 2340 display gives grid cells 360 pixels wide and 468 tall.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        backButton.setOnClickListener(new FinishClickListener(this));
        gridView.setOnItemClickListener(new GalleryItemClickListener(this, 1));
        // Runs only after gridView, noImagesText, imagePaths and the screen size are set, since
        // loadImages reads each of them.
        loadImages();
        deleteButton.setOnClickListener(new DeleteImageClickListener(this));
        shareButton.setOnClickListener(new ShareGalleryImageClickListener(this));
    }
}
