/*
 * Runs the app's start under Robolectric: it builds the splash activity from a launcher intent,
 * advances the main looper five seconds, then builds whichever activity the splash started from
 * the intent it recorded. show renders each activity's window at display size into a PNG file.
 */
package com.dalladex.fightphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import media.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the launcher activity as a user's tap does, lets the
 * splash's 5 s pass, prints which screen is then showing and writes a PNG of each screen to target/.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Registered before any activity exists, so lookups on authority media from either
        // activity reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.dalladex.fightphotoeditor", SplashActivity2.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity2.class, launch).setup().get();
        show(splash, "target/screen-1-splash.png");
        // Runs the main-looper tasks posted with delays of up to 5 s, including any the splash
        // posted to move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Robolectric records startActivity calls instead of launching them, so the recorded
        // intent is used to build the next screen by hand; it is null if nothing was started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity22.class, next).setup().get();
        show(main, "target/screen-2-main.png");
        System.out.println("Showing: " + main.getClass().getSimpleName()
                + (splash.isFinishing() ? " (splash finished)" : ""));
    }

    private static void show(Activity activity, String file) throws Exception {
        System.out.println("Showing: " + activity.getClass().getSimpleName() + " -> " + file);
        View root = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // Without an EXACTLY measure and a layout at display size, the decor view keeps a size of
        // zero and draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
