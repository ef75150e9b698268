/*
 * Shows the finished image and lets the user send it to other apps, set it as wallpaper, open the
 * store or rate the app. onCreate reads the image URI from the "imageToShare-uri" extra and
 * decodes it for the wallpaper listener. It wires the four share buttons only when that URI opens,
 * and, while a network is reported connected, fills the promoted-app banner and may show a rating
 * dialog. isNetworkConnected gates every network-dependent step, a pending secondary interstitial
 * ad is shown over the layout through a delayed task, and onDestroy deletes the whole cache
 * directory.
 */
package com.dalladex.fightphotoeditor;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.DeferredTask;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.editor.listeners.InterstitialAdLoader;
import app.editor.listeners.AdCallbackHandler;
import app.editor.listeners.BaseApplication;
import app.editor.listeners.CancelListener;
import app.editor.listeners.DialogCancelListener;
import app.editor.listeners.FacebookClickListener;
import app.editor.listeners.InstagramClickListener;
import app.editor.listeners.LottieProgressListener;
import app.editor.listeners.NoOpCallback;
import app.editor.listeners.RateAppListener;
import app.editor.listeners.RatePlayStoreListener;
import app.editor.listeners.SetWallpaperClickListener;
import app.editor.listeners.ShareImageClickListener;
import listeners.SuggestionsClickListener;
import config.AppFlags;

public class ShareImage extends AppCompatActivity {
	/**
	 * The rating dialog is shown unless the "isFirstTime" value stored in the "FirstTime"
	 * preferences equals this string; a missing value (null) also shows it.
	 */
	public final String firstTimeKey = "IsFirstTime";
	public ImageButton facebookButton;
	public ImageButton instagramButton;
	public ImageButton wallpaperButton;
	public ImageButton multipleButton;
	public final ShareImage activity = this;
	public String shareUri;
	public FrameLayout fullscreenAdLayout;
	/**
	 * Created with the activity, so it posts to the main thread's looper; onCreate uses it for the
	 * delayed ad task.
	 */
	public final Handler handler = new Handler();
	/**
	 * Depth-first delete: every child goes before its parent, because File.delete fails on a
	 * non-empty directory. It stops at the first failed child and returns false, leaving the rest
	 * in place. A null or nonexistent path returns false. Example: dir holding a.png and sub/b.png
	 * deletes a.png, then b.png, then sub, then dir itself.
	 */
	public static boolean deleteRecursively(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteRecursively(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
			return dir.delete();

		} else if(dir!= null && dir.isFile()) {
			return dir.delete();
		} else {
			return false;
		}
	}
	@Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_share_image2);

		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );


		// Offline, the banner layout is hidden. Online, any exception while filling it is
		// swallowed and the banner stays as laid out.
		if(isNetworkConnected()) {
			try {

				ImageView iconImageView = findViewById(R.id.company_app_icon);
				TextView AppNameTextView = findViewById(R.id.company_app_name);
				TextView InstallTextView = findViewById(R.id.company_app_install);

				RequestManager requestManager = Glide.getRetriever(this).get(this);
				// Builds the Glide request by hand from the RequestManager's Glide instance and
				// context, loading MainActivity22.appUrl as a Drawable into the icon view.
				new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
						.load(MainActivity22.appUrl)
						.into(iconImageView);

				AppNameTextView.setText(MainActivity22.appDescription);

				// An empty description hides the whole banner, even though the icon load was
				// already started.
				if (MainActivity22.appDescription.equals("")) {

					RelativeLayout CompanyAdRemote = findViewById(R.id.company_ad_remote_config_layout);
					CompanyAdRemote.setVisibility(View.GONE);
				}
				InstallTextView.setOnClickListener(new RatePlayStoreListener(this));

			} catch (Exception e) {
			}
		}else {
			RelativeLayout CompanyAdRemote = findViewById(R.id.company_ad_remote_config_layout);
			CompanyAdRemote.setVisibility(View.GONE);
		}

		facebookButton = findViewById(R.id.facebook);
		instagramButton = findViewById(R.id.instagram);
		wallpaperButton = findViewById(R.id.wallpaper);
		multipleButton = findViewById(R.id.multiple);


		LottieAnimationView animationView = findViewById(R.id.animation_view2);

		ValueAnimator animator =  ValueAnimator.ofFloat(0.0f, 1.0f);
		// The animator runs from 0 to 1 over 10000 ms, and LottieProgressListener receives every
		// update for the animation view.
		animator.setDuration(10000).addUpdateListener(new LottieProgressListener(this,animationView,4));
		animator.start();


		fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
			try {
				// With a loaded secondary ad, AppFlags.isShowingAd is raised, the overlay is
				// shown, a DeferredTask runs 700 ms later and AdCallbackHandler receives the ad's
				// full-screen events. With no ad, or on any exception, the overlay is hidden.
				if (InterstitialAdLoader.secondaryAd != null) {
					AppFlags.isShowingAd = true;
					fullscreenAdLayout.setVisibility(View.VISIBLE);
					handler.postDelayed(new DeferredTask(17, this),700);
					InterstitialAdLoader.secondaryAd.setFullScreenContentCallback(new AdCallbackHandler(5, this));
				} else {
					fullscreenAdLayout.setVisibility(View.GONE);
				}
			} catch (Exception f) {
				fullscreenAdLayout.setVisibility(View.GONE);
			}


		MobileAds.initialize(this, new NoOpCallback(0));




		// Facebook, Instagram and ShareImage reread this same extra when tapped.
		Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));

		InputStream inputStream = null;

			// A FileNotFoundException leaves inputStream null, which skips both decoding and
			// button wiring below.
			try {
				inputStream = getContentResolver().openInputStream(uri);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		Bitmap image = null;
			if(inputStream !=null) {
				// decodeStream returns null for data it cannot decode, so the wallpaper listener
				// can receive a null bitmap.
				image = BitmapFactory.decodeStream(inputStream);
				try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
			}
			// When the URI could not be opened, this method sets no listeners on the four buttons.
			if(inputStream !=null) {
				multipleButton.setOnClickListener(new ShareImageClickListener(this));
				instagramButton.setOnClickListener(new InstagramClickListener(this));
				wallpaperButton.setOnClickListener(new SetWallpaperClickListener(this,image));
				facebookButton.setOnClickListener(new FacebookClickListener(this));
			}
		if(isNetworkConnected()) {
			// The dialog is created only when online and the stored value differs from
			// firstTimeKey. It is shown only if the activity isn't finishing, though its listeners
			// are attached either way.
			SharedPreferences sharedPreferences = getSharedPreferences("FirstTime",0);
			String ft = sharedPreferences.getString("isFirstTime", null);
			if (!firstTimeKey.equals(ft)) {
				final Dialog dialog = new Dialog(activity, R.style.Theme_IAPTheme);
				dialog.setContentView(R.layout.dialogbox_rateus);
				TextView suggestButton = dialog.findViewById(R.id.suggestions);
				TextView rateNowButton = dialog.findViewById(R.id.rate_now);
				ImageButton imageButton = dialog.findViewById(R.id.close_view);
				if (!isFinishing()) {
					dialog.show();
				}
				imageButton.setOnClickListener(new DialogCancelListener(dialog));
				suggestButton.setOnClickListener(new SuggestionsClickListener(this, dialog));
				rateNowButton.setOnClickListener(new RateAppListener(this, dialog));
				// Cancelling the dialog with back or an outside tap goes to CancelListener rather
				// than the close button's listener.
				dialog.setOnCancelListener(new CancelListener(0, this));
			}
		}
	}

	@Override
	public final void onPause() {
		// BaseApplication.consent is cleared on both pause and resume.
		BaseApplication.consent = false;
		super.onPause();
	}
	@Override
	public final void onResume() {
		BaseApplication.consent = false;
		super.onResume();
	}

	@Override
	public final void onDestroy() {
		// Garbage collection runs around the cache deletion. Deletion errors are ignored, and
		// deleteRecursively removes the cache directory itself as well as its contents.
		Runtime.getRuntime().gc();
		try {
			File cacheDir = getCacheDir();
			deleteRecursively(cacheDir);
		} catch (Exception e) {

		}
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();


		super.onDestroy();
	}

	public void onMoreApps(View view) {
		// the store is opened only while no other app's task is in front
		boolean isAppRunning=false;
		try {
			// isAppRunning becomes true only when the top task's activity belongs to another
			// package. An empty list or any exception leaves it false, so the store page still
			// opens.
			ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
			if (!list.isEmpty() && !list.get(0).topActivity.getPackageName().equals(this.getPackageName())) {
				isAppRunning = true;
			}
		}
		catch (Exception ignored){}
		if(!isAppRunning){
			if(isNetworkConnected()) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Dalladex+Technologies")));
			}else {
				Toast.makeText(this,"Please Connect To Internet",Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Checks each NetworkInfo in turn and returns true at the first one in the CONNECTED state. It
	 * returns false when the service is missing, the array is null or nothing is connected.
	 */
	public final Boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			if (netInfo != null)
				for (int i = 0; i < netInfo.length; i++)
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
		}
		return false;
	}
	/**
	 * Whether the app is installed is judged by whether it has a launch intent. The send intent
	 * first carries the store link as text, then switches to image/png with the image URI as its
	 * stream.
	 */
	public void Facebook(View view) {
		boolean installed=true;
		PackageManager manager = getPackageManager();
		Intent launch = manager.getLaunchIntentForPackage("com.facebook.katana");
		if (launch == null) {
			installed=false;
		}
		if(installed) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");

			String shareBody = "https://play.google.com/store/apps/details?id=com.dalladex.fightphotoeditor";
			shareIntent.putExtra(Intent.EXTRA_TITLE, "Fight PhotoEditor");
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Fight PhotoEditor");
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());

			builder.detectFileUriExposure();

			Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));


			shareIntent.setType("image/png");
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);


			PackageManager pm = getApplicationContext().getPackageManager();
			// Among the activities that accept this intent, the first whose class name contains
			// "facebook" is started explicitly through a ComponentName. If none matches, nothing
			// happens and no message is shown.
			final List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
			for (final ResolveInfo app : activityList) {
				if (app.activityInfo.name.contains("facebook")) {
					final ActivityInfo activity = app.activityInfo;
					final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
					shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					shareIntent.setComponent(name);
					startActivity(shareIntent);
					break;
				}
			}
		}else{
			Toast.makeText(activity,"Facebook not installed, please try later",Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * setPackage limits the send to that one app, so it opens directly with no chooser. It is
	 * reached only after the launch-intent check shows the app is installed.
	 */
	public void Instagram(View view) {
		boolean installed=true;
		PackageManager manager = getPackageManager();
		Intent launch = manager.getLaunchIntentForPackage("com.instagram.android");
		if (launch == null) {
			installed=false;
		}

		if(installed) {
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));

			share.setPackage("com.instagram.android");
			share.putExtra(Intent.EXTRA_STREAM, uri);
			share.setType("image/jpeg");

			startActivity(share);
		}else{
			Toast.makeText(activity,"Instagram not installed, please try later",Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Always goes through a system chooser. The flags let whichever app is picked read and write
	 * the image URI.
	 */
	public void ShareImage(View view) {


		Intent share  = new Intent(Intent.ACTION_SEND);




		Uri uri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));

		share.setType("image/png");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.putExtra(Intent.EXTRA_TEXT, "Fight PhotoEditor");
		share.putExtra(Intent.EXTRA_SUBJECT,"Created by Fight PhotoEditor App");
		share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.fightphotoeditor");
		share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		startActivity(Intent.createChooser(share, "Fight PhotoEditor"));
	}
}
