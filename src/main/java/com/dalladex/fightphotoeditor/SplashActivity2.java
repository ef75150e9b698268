/*
 * Launch screen: it shows a splash image fitted to the screen, initialises app setup, analytics
 * and ads, and creates the interstitial and native ad loaders. A DeferredTask is posted to run 5 s
 * later. onPause drops pending handler messages and onRestart posts the task again, while onResume
 * logs a screen-view event. A launcher start on top of an existing task finishes at once.
 */
package com.dalladex.fightphotoeditor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.DeferredTask;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementCore;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import config.AppFlags;
import config.AppSetup;

import app.editor.listeners.InterstitialAdLoader;
import app.editor.listeners.NativeAdLoader;
import app.editor.listeners.NoOpCallback;

public class SplashActivity2 extends AppCompatActivity {
    public ImageView splashImage;
    public Handler handler;
    public boolean resumed=true;
    public FirebaseAnalytics firebaseAnalytics = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // When the launcher's MAIN intent starts this activity on top of an existing task, it
      // finishes immediately. This leaves that task's current activity in front and skips all
      // setup below.
      if((!isTaskRoot()
              && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
              && getIntent().getAction() != null
              && getIntent().getAction().equals(Intent.ACTION_MAIN))){
          finish();
          return;
      }
        setContentView(R.layout.activity_splash2);

        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );

        AppSetup.init(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        splashImage = findViewById(R.id.imageView);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight= metrics.heightPixels;

        DisplayMetrics dm2 = getResources().getDisplayMetrics();
        float y = (dm2.heightPixels / dm2.ydpi);
        float x = (dm2.widthPixels / dm2.xdpi);
        double screenInches = Math.sqrt(x * x + y * y);

        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        Bitmap pikkuVarbis= BitmapFactory.decodeResource(getResources(),
                R.drawable.splash_screen);

        try {
            // get input bitmap dimensions
            int w = pikkuVarbis.getWidth();
            int h = pikkuVarbis.getHeight();

            // The smaller ratio fits the whole image on screen and keeps its aspect ratio.
            // Example: a 1000x2000 image on a 720x1280 screen gives ratios 0.72 and 0.64, so 0.64
            // yields 640x1280. Any failure, such as a null decode, leaves the bitmap as decoded.
            if (h != screenHeight || w != screenWidth) {
                // the smaller ratio scales the image to fit the screen, keeping its aspect ratio
                float ratio = Math.min(
                        (float) screenWidth / w,
                        (float) screenHeight/h);

                int newheight =(int)(h * ratio);
                int newwidth = (int)(w * ratio);

                pikkuVarbis= Bitmap.createScaledBitmap(pikkuVarbis, newwidth, newheight, true );
            }
        }catch (Exception e){
        }
        splashImage.setImageBitmap(pikkuVarbis);


        handler = new Handler();
        System.out.println("^^^^^^@@@@@   onCreate before intent"+resumed);
        MobileAds.initialize(this, new NoOpCallback(1));


        // The flag is raised before both loaders are constructed with this activity. Their
        // references are not kept after onCreate.
        AppFlags.isShowingAd = true;
            InterstitialAdLoader adLoader = new InterstitialAdLoader(this);
            NativeAdLoader nativeAdManager = new NativeAdLoader(this);

        SharedPreferences sharedLastClipArt = PreferenceManager.getDefaultSharedPreferences(this);
            // 5*1000 is a 5000 ms delay.
            handler.postDelayed(new DeferredTask(18, this),5*1000);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        System.out.println("^^^^^^@@@@@   onRestart is handler "+resumed);
        handler.postDelayed(new DeferredTask(18, this),5*1000);
    }

    @Override
    public final void onResume() {
        resumed=true;
        System.out.println("^^^^^^@@@@@   onResume  "+resumed);
        {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "splashactivity");
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SplashActivity");
            MeasurementCore measurement = firebaseAnalytics.measurement;
            // The screen_view event is logged through the analytics measurement core, carrying
            // this screen's name and class as parameters.
            measurement.logEvent(new LogEventTask(measurement, null, FirebaseAnalytics.Event.SCREEN_VIEW, params, false));
            super.onResume();
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        resumed=false;
        if (handler!=null) {
            // postDelayed queues a runnable as a message with what 0, so this drops the pending
            // DeferredTask while paused. onRestart posts it again.
            handler.removeMessages(0);
        }
        System.out.println("^^^^^^@@@@@   onPause "+resumed);
    }
}
