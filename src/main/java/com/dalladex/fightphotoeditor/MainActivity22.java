/*
 * Runs the app's launch screen. When any network is connected, onCreate requests legacy storage
 * permissions, then sets up Firebase Remote Config: it applies settings, loads XML defaults, and
 * starts a fetch-and-activate whose main-thread listener is tied to a lifecycle fragment. It also
 * starts two URL fetch tasks, then wires promo buttons, a flipping banner, a scaled front image, a
 * native ad and an exit panel. onClick opens ChooseOptions only after the storage checks pass and
 * no other app is on top, and onBackPressed may show an interstitial and always reveals the exit
 * panel. The snackbar field is created by onRequestPermissionsResult and dismissed from onPause,
 * onBackPressed and a later grant.
 */
package com.dalladex.fightphotoeditor;

import com.google.android.material.snackbar.Snackbar;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.tasks.DirectExecutor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.SnackbarActionListener;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.firebase.internal.InternalFlag;
import com.google.firebase.internal.InternalObject;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.DropResultContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.OnNativeAdLoadedListenerAdapter;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.CompletionListenerEntry;
import com.google.android.gms.tasks.TaskOnStopCallback;
import com.google.android.gms.tasks.TaskImpl;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.remoteconfig.SetConfigSettingsCall;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import app.editor.listeners.InterstitialAdLoader;
import app.editor.listeners.AdCallbackHandler;
import app.editor.listeners.BaseApplication;
import app.editor.listeners.CallbackAdapter;
import app.editor.listeners.EnableStorageClickListener;
import app.editor.listeners.RemoteConfigCompleteListener;
import app.editor.listeners.StoragePermissions;
import app.editor.listeners.UrlFetchTask;

import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.internal.FetchContinuation;

import adsutil.AdLog;

/**
 * The static fields belong to the class, so values written by one instance are seen by any later
 * instance in the same process.
 */
public class MainActivity22 extends AppCompatActivity {
    /**
     * All four promo buttons run one shared Animation instance, started in onCreate.
     */
    public ImageButton powerButton, natureButton, sunglassButton, sixpackButton;
    public Animation pulseAnimation;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Set in onCreate from the remote config instance, and only on the connected path; otherwise
     * it keeps its earlier value, which starts as null.
     */
    public static String appName;
    public static String appDescription = "";
    public static String appUrl;
    public static String appPlayStoreUrl;
    /**
     * Holds the storage-permission prompt. It is null until a denial is handled, and is dismissed
     * from onPause, onBackPressed and a later grant.
     */
    public Snackbar snackbar;
    public ViewFlipper viewFlipper;
    public Button startButton;
    public ImageView frontScreen;
    /**
     * The banner scaled to the screen. onDestroy recycles it and sets it to null, so a second
     * cleanup pass skips it.
     */
    public Bitmap backgroundBitmap;
    public int screenWidth, screenHeight;
    public NativeAd adConfig;
    /**
     * Built and loaded in onCreate with the unit id from R.string.native_main.
     */
    public AdLoader nativeAd;
    /**
     * Hidden by the No button and made visible by onBackPressed.
     */
    public RelativeLayout exitLayout;
    public Button noButton, exitButton;
    public MainActivity22() {
        Boolean.parseBoolean(null);
        new InternalObject();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main22);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initializing here lets FirebaseApp.getInstance on the connected path find the default
        // app.
        FirebaseApp.initializeApp(this);
        // The policy is built with no detections enabled, so it replaces the current VM policy
        // with one that flags nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Runtime storage requests happen only from Android 6 up to, but not including, Android
        // 13. If both permissions are missing, a write request and a read request are issued back
        // to back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && StoragePermissions.checkWrite(this) != PackageManager.PERMISSION_GRANTED) {
                StoragePermissions.requestWrite(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && StoragePermissions.checkRead(this) != PackageManager.PERMISSION_GRANTED) {
                StoragePermissions.requestRead(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            }
        }


        // Connectivity counts as present when any reported network is CONNECTED. For example,
        // states [DISCONNECTED, CONNECTED] stop the loop at index 1 with true. A null manager or a
        // null array leaves false, and the whole remote-config block is skipped.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected = Boolean.FALSE;
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                int index = 0;
                while (true) {
                    if (index >= allNetworkInfo.length) {
                        break;
                    } else if (allNetworkInfo[index].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = Boolean.TRUE;
                        break;
                    } else {
                        index++;
                    }
                }
            }
        }
        // The Boolean is unboxed here. It is never null, because it starts as FALSE.
        if (isConnected) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            // Takes the default FirebaseRemoteConfig from the app's component runtime.
            remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();

            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A fresh builder is used, so the settings carry the builder's default values.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);


            FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
            firebaseRemoteConfig.getClass();

            SetConfigSettingsCall applySettingsCall = new SetConfigSettingsCall(firebaseRemoteConfig, 3, settings);

            // The settings call runs on the remote config executor. The returned task is not
            // awaited, so it runs alongside the steps below.
            Tasks.call(applySettingsCall, firebaseRemoteConfig.executor);

             //--------------fetch default keys from resources
            FirebaseRemoteConfig firebaseRemoteConfig1 = remoteConfig;
            Context context = firebaseRemoteConfig1.context;
            // Collects the key and value text of each entry in R.xml.remote_config_defaults as
            // strings.
            HashMap hashMap = new HashMap();
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    // Parsing is a single forward pass. key and value live across events until the
                    // enclosing entry closes.
                    XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = xml.getEventType();
                    String value = null;
                    String tagName = null;
                    String key = null;
                    // Text belongs to the most recent open tag, and that tag is cleared at every
                    // closing tag, so text that follows a closing tag is ignored.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // Remembers the open tag so the next TEXT event knows whether it is a key
                        // or a value.
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // At each closing entry tag, the pair is stored only when both parts
                            // were seen. Both are then reset, so nothing carries into the next
                            // entry. A repeated key overwrites the earlier value in the HashMap.
                            // For example, <entry><key>a</key><value>1</value></entry> stores "a"
                            // to "1".
                            if (xml.getName().equals("entry")) {
                                if (!(key == null || value == null)) {
                                    hashMap.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                value = null;
                                key = null;
                            }
                            tagName = null;
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            // tagIndex starts at the char maximum, which means no match. The hash
                            // test is always followed by equals, so only the exact names key and
                            // value select 0 and 1.
                            char tagIndex = 65535;
                            int hashCode = tagName.hashCode();
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    tagIndex = 1;
                                }
                            } else if (tagName.equals("key")) {
                                tagIndex = 0;
                            }
                            if (tagIndex == 0) {
                                key = xml.getText();
                            } else if (tagIndex != 1) {
                                // Text under any tag other than key or value is logged and
                                // dropped.
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        }
                        eventType = xml.next();
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error stops the loop, but entries gathered before it stay in hashMap and
                // are still stored below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            try {
                new JSONObject();
                Date date2 = ConfigContainer.DEFAULTS_FETCH_TIME;
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject2 = new JSONObject();
                JSONObject jsonObject3 = new JSONObject(hashMap);
                // The defaults become a ConfigContainer with the defaults fetch time, empty arrays
                // and 0L, and are put in the defaults cache. The put task is not awaited.
                firebaseRemoteConfig1.defaultConfigsCache.put(new ConfigContainer(jsonObject3, date2, jsonArray, jsonObject2, 0L))
                        .onSuccessTask(DirectExecutor.INSTANCE, new DropResultContinuation(21));
            } catch (JSONException e2) {
                // On a JSON failure the defaults are not stored. The task from Tasks.forResult is
                // discarded.
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
                Tasks.forResult(null);

            }
            System.out.println("@@@@@@@@@@@@@@ firebaseRemoteConfig :" + firebaseRemoteConfig);
            String fetchedAppName = firebaseRemoteConfig.getAppName();
            // Read before the fetch below completes, so appName reflects whatever the instance
            // returns at this moment.
            appName = fetchedAppName;
            System.out.println("@@@@@@@@@@@@@@ appName :" + appName);
            String appName22 = firebaseRemoteConfig.getAppName();
            System.out.println("@@@@@@@@@@@@@@ appName22 :"+ appName22);

            System.out.println("#### appName "+appName);
            System.out.println("#### appDescription "+appDescription);
            System.out.println("#### appUrl "+appUrl);
            System.out.println("#### appPlayStoreUrl "+appPlayStoreUrl);
            System.out.println("#### appVersion null");

            System.out.println("#### appSeason_icon null");


            // appUrl is read now, before fetch-and-activate has finished. The second task receives
            // a null URL.
            new UrlFetchTask(this, 0).execute(appUrl);
            new UrlFetchTask(this, 1).execute((String) null);

            // Fetch and activate the remote config, with a completion listener bound to this activity
            FirebaseRemoteConfig firebaseRemoteConfig2 = remoteConfig;
            ConfigFetchHandler fetchHandler = firebaseRemoteConfig2.fetchHandler;
            ConfigMetadataClient fetchMetadata = fetchHandler.frcMetadata;
            fetchMetadata.getClass();
            long defaultFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
            // The minimum fetch interval comes from stored metadata and falls back to the default
            // when none is stored.
            long minimumFetchInterval = fetchMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
            // The headers are copied, so adding the fetch type leaves fetchHandler.customHttpHeaders unchanged.
            HashMap customHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
            customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            // The chain starts from the task that reads cached fetched configs. FetchContinuation
            // then runs on the fetch handler's executor with the interval and headers above.
            Task activatedConfigsTask = fetchHandler.fetchedConfigsCache.get();
            FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, customHeaders);
            TaskImpl fetchTask = activatedConfigsTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new DropResultContinuation(22));
            ActivateContinuation activateContinuation = new ActivateContinuation(firebaseRemoteConfig2);
            // onSuccessTask means activation runs only after a successful fetch. A failed fetch
            // skips activation and fails fetchAndActivateTask.
            TaskImpl fetchAndActivateTask = fetchTask.onSuccessTask(firebaseRemoteConfig2.executor, activateContinuation);
            RemoteConfigCompleteListener completeCallback = new RemoteConfigCompleteListener(7, this);
            // The completion listener is delivered on the main thread.
            CompletionListenerEntry completeListener = new CompletionListenerEntry(TaskExecutors.MAIN_THREAD, completeCallback);
            // Adding straight to the listener queue does not deliver anything yet. Delivery
            // happens when the queue is flushed, either at completion or by flushIfComplete below.
            fetchAndActivateTask.listenerQueue.add(completeListener);
            WeakHashMap fragmentsByActivity = SupportLifecycleFragmentImpl.fragmentsByActivity;
            // Lifecycle fragments are cached per activity through weak references, so a destroyed
            // activity's entry can be collected.
            Reference reference = (WeakReference) fragmentsByActivity.get(this);
            SupportLifecycleFragmentImpl lifecycleFragment;
            // On a cache miss or a cleared reference, the fragment is looked up by tag. A fragment
            // that is missing or being removed is replaced by a new one, added and committed while
            // allowing state loss. The result is then cached.
            if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
                try {
                    lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                if (lifecycleFragment == null || lifecycleFragment.removing) {
                    lifecycleFragment = new SupportLifecycleFragmentImpl();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                    transaction.commitInternal(true);
                }
                fragmentsByActivity.put(this, new WeakReference<>(lifecycleFragment));
            }
            // The fragment's existing TaskOnStopCallback is reused if present, so only one exists
            // per fragment.
            TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
            synchronized (stopCallback.listeners) {
                // The listener is held weakly and synchronized on the shared list. This ties it to
                // the activity's lifecycle, as the Tasks API does for activity-scoped listeners.
                stopCallback.listeners.add(new WeakReference(completeListener));
            }
            // If the task finished before the listener was queued, this delivers it now; otherwise
            // it waits for completion.
            fetchAndActivateTask.flushIfComplete();
        }

        powerButton = findViewById(R.id.power);
        natureButton = findViewById(R.id.nature);
        sunglassButton = findViewById(R.id.sunglass);
        sixpackButton = findViewById(R.id.sixpack);
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        // Starting the same Animation on four views makes them pulse in step.
        powerButton.startAnimation(pulseAnimation);
        natureButton.startAnimation(pulseAnimation);
        sunglassButton.startAnimation(pulseAnimation);
        sixpackButton.startAnimation(pulseAnimation);
        // Runs on every onCreate, on both the connected and offline paths.
        InternalFlag.value = false;

        // The loader instance is not kept. onBackPressed reads the static
        // InterstitialAdLoader.tertiaryAd instead.
        new InterstitialAdLoader(this);
        // onBackPressed shows the interstitial only while this is true, and each onCreate starts
        // it false.
        BaseApplication.optedOut = false;

        viewFlipper = findViewById(R.id.view_flipper);
        viewFlipper.setFlipInterval(2000); // 2 seconds
        // Auto-start lets the flipper resume when it is re-attached to a window.
        viewFlipper.setAutoStart(true);
        viewFlipper.startFlipping();
        startButton = findViewById(R.id.start_btn);
        frontScreen = findViewById(R.id.front_screen);
        CardView cardView = findViewById(R.id.card_view);


        // Get screen dimensions
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        float density = getResources().getDisplayMetrics().density;

        // Load the original image
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.front_screen_banner);
        // Scale it to fit the screen, keeping its aspect ratio
        int targetWidth = screenWidth;
        int targetHeight = screenHeight;
        int bitmapWidth = backgroundBitmap.getWidth();
        int bitmapHeight = backgroundBitmap.getHeight();
        float scaledWidth = targetWidth;
        float scaledHeight = targetHeight;
        // When the banner already matches the screen exactly, both ratios are skipped and the
        // target size is used unchanged.
        if (bitmapHeight != targetHeight || bitmapWidth != targetWidth) {
            float widthRatio = scaledWidth / bitmapWidth;
            float heightRatio = scaledHeight / bitmapHeight;
            float scale = widthRatio < heightRatio ? widthRatio : heightRatio;
            scaledHeight = bitmapHeight * scale;
            scaledWidth = bitmapWidth * scale;
        }
        backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (int) scaledWidth, (int) scaledHeight, true);
        frontScreen.setImageBitmap(backgroundBitmap);

        getSharedPreferences("com.dalladex.fightphotoeditor", Context.MODE_PRIVATE);

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getResources().getString(R.string.native_main));
        app.editor.listeners.NativeAdLoadedListener nativeAdListener = new app.editor.listeners.NativeAdLoadedListener(10,this);
        try {
            // Registers the native-ad callback through the builder's delegate. A RemoteException
            // is only logged, and the loader is still built without that listener.
            adLoaderBuilder.delegate.forNativeAd(new OnNativeAdLoadedListenerAdapter(1, nativeAdListener));
        } catch (RemoteException e22) {
            AdLog.error("Failed to add google native ad listener", e22);
        }

        // CallbackAdapter receives the ad lifecycle events for this loader.
        adLoaderBuilder.withAdListener(new CallbackAdapter(this, 1));

        try {
            // A failure here is only logged, and loading continues with the options already
            // accepted.
            adLoaderBuilder.delegate.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e3) {
            AdLog.error("Failed to specify native ad options", e3);
        }

        nativeAd = adLoaderBuilder.build();


        AdRequest.Builder requestConfig = new AdRequest.Builder();
        // The request comes from an unconfigured builder, so it carries default targeting.
        AdRequest adRequest = new AdRequest(requestConfig);
        nativeAd.loadAd(adRequest);
        // A fresh Animation instance lets the start button pulse independently of the four promo
        // buttons. The field now refers to this new instance.
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        startButton.startAnimation(pulseAnimation);


        exitLayout = findViewById(R.id.exit_layout);

        noButton = findViewById(R.id.no);
        exitButton = findViewById(R.id.exit);

        // Closes the exit panel and keeps the activity running.
        noButton.setOnClickListener(v->{
            exitLayout.setVisibility(View.GONE);
        });

        exitButton.setOnClickListener(v->{
            // The exit panel's Exit button is the path that actually leaves this screen, because
            // onBackPressed only shows the panel.
            finish();
        });


    }

    /**
     * Each promo icon and its text label share one store listing. Any other view id returns
     * without starting anything.
     */
    public void onClickApp(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.nature:
            case R.id.nature_text:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.naturephotoeditor&hl=en_IN&gl=US"));
                break;
            case R.id.power:
            case R.id.power_text:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.power.photo.backgrounderaser.to.video&hl=en_IN&gl=US"));
                break;
            case R.id.sixpack:
            case R.id.sixpack_text:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.bodybuilder&hl=en_IN&gl=US"));
                break;
            case R.id.sunglass:
            case R.id.sunglass_text:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.sunglasses&hl=en_IN&gl=US"));
                break;
            default:
                return;
        }
        startActivity(intent);
    }


    /**
     * On Android 13 and above no storage check is made. Below it, write is checked before read,
     * and any missing permission is requested and ends this click, so the user must click again
     * after granting. For example, write granted and read missing gives i=1, then a read request
     * and i=0, with no navigation. Below Android 6 both checks pass.
     */
    public void onClick(View view) {
        int i;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 or above
            if (!isOtherAppOnTop(this)) {
                Intent intent = new Intent(this, ChooseOptions.class);
                // setFlags replaces any other flags, so an existing ChooseOptions instance is
                // brought forward instead of a new one being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        } else {
            // i acts as a flag: 1 means the permission is available, 0 means a request was just
            // issued.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || StoragePermissions.checkWrite(this) == PackageManager.PERMISSION_GRANTED) {
                i = 1;
            } else {
                StoragePermissions.requestWrite(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                i = 0;
            }
            if (i != 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || StoragePermissions.checkRead(this) == PackageManager.PERMISSION_GRANTED) {
                    i = 1;
                } else {
                    StoragePermissions.requestRead(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                    i = 0;
                }
                if (i != 0 && !isOtherAppOnTop(this)) {
                    Intent intent = new Intent(this, ChooseOptions.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * The consent flag is cleared before the framework resume runs.
     */
    @Override
    public final void onResume() {
        BaseApplication.consent = false;
        super.onResume();

    }

    @Override
    public final void onPause() {
        BaseApplication.consent = false;
        // Dismissing here means an indefinite permission prompt does not outlive the visible
        // activity.
        if (snackbar != null) {
            snackbar.dispatchDismiss(Snackbar.Callback.DISMISS_EVENT_MANUAL);
        }
        super.onPause();

    }

    @Override
    public final void onDestroy() {
        // The bitmap is recycled only after super.onDestroy. The field is set to null so a later
        // cleanup skips it.
        super.onDestroy();
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        try {
            // Removes the whole cache tree, including the cache directory itself. Any exception is
            // swallowed so destruction always completes.
            deleteRecursively(getCacheDir());
        } catch (Exception ignored) {

        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves the activity here, because super.onBackPressed is not called. It
        // dismisses the prompt, may show the interstitial, and reveals the exit panel.
        if (snackbar != null) {
            snackbar.dispatchDismiss(Snackbar.Callback.DISMISS_EVENT_MANUAL);
        }
        AdCallbackHandler adCallbackHandler2;
        if (BaseApplication.optedOut) {
            // The interstitial is shown only when the opt-out flag is true and a loaded ad is
            // present. The exit panel is shown either way.
            InterstitialAd neutralTaskEntry = InterstitialAdLoader.tertiaryAd;
            if (neutralTaskEntry != null) {
                neutralTaskEntry.show(this);
                adCallbackHandler2 = new AdCallbackHandler(2,this);
                InterstitialAdLoader.tertiaryAd.setFullScreenContentCallback(adCallbackHandler2);

            }
        }

        exitLayout.setVisibility(View.VISIBLE);

    }





    /**
     * Deletes depth-first: children first, then the directory. It stops at the first failure and
     * returns false, leaving the remaining entries in place. A null path or one that is neither
     * file nor directory returns false. For example, dir containing a.txt and sub/b.txt deletes
     * a.txt, b.txt, sub, then dir.
     */
    public final boolean deleteRecursively(File file) {
        if (file == null || !file.isDirectory()) {
            if (file == null || !file.isFile()) {
                return false;
            }
            return file.delete();
        } else {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                if (!deleteRecursively(new File(file, list[i]))) {
                    return false;
                }
            }
            return file.delete();
        }
    }


    /**
     * Compares the package of the top activity in the most recent task with this app's package. An
     * empty task list, or any exception such as a null service, yields false, which lets onClick
     * proceed.
     */
    public final boolean isOtherAppOnTop(Context context) {
        try {
            ActivityManager.RunningTaskInfo topActivity;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);

            if (!runningTasks.isEmpty()) {
                topActivity = runningTasks.get(0);
                String topPackageName = topActivity.topActivity.getPackageName();
                String currentPackageName = context.getPackageName();

                if (!topPackageName.equals(currentPackageName)) {
                    // Another app is on top
                    return true;
                }
            }
        } catch (Exception e) {
            // Treated as no other app on top
        }
        return false;
    }

    /**
     * Opens the privacy policy page through a generic VIEW intent, so any handler for the URL may
     * open it.
     */
    public void privacyPolicy(View view) {
        Intent intent;
        String siteUrl = "http://203.0.113.10/privacypolicynew.php";
        intent = new Intent("android.intent.action.VIEW", Uri.parse(siteUrl));
        startActivity(intent);
    }

    /**
     * Reads the stream in 4096-byte chunks until read returns 0 or less. The stream is closed by
     * try-with-resources. For example, a 10000-byte body can arrive as 4096, 4096 and 1808 bytes
     * and returns all 10000. Any exception returns null, so callers must handle null.
     */
    public static byte[] downloadBytes(URL url) {
        ByteArrayOutputStream byteArrayOutputStream;
        byteArrayOutputStream = new ByteArrayOutputStream();
        try (InputStream openStream = url.openStream()) {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = openStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (Exception e) {
            System.out.println("//////////////////////// " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This handler reacts only to request code 51. A first result of PERMISSION_GRANTED
        // dismisses any shown prompt; any other value shows the enable prompt. An interrupted
        // request delivers no results and changes nothing.
        if (requestCode == 51 && grantResults.length > 0) {

            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                // Find a parent for the snackbar: a CoordinatorLayout, the content frame, or the outermost FrameLayout
                View view = findViewById(android.R.id.content);
                ViewGroup parentGroup = null;
                // The walk goes up from the content view: the first CoordinatorLayout wins, the
                // content FrameLayout wins, and otherwise the latest FrameLayout seen is kept, so
                // the outermost one remains. When the content view is itself a FrameLayout, the
                // loop stops on its first pass.
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                    if (view == null) {
                        break;
                    }
                }
                if (parentGroup == null) {
                    // Reached only when the walk finds no FrameLayout or CoordinatorLayout, for
                    // example when the content view lookup returns null.
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = parentGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray styleAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                // The Material include layout is used only when both style attributes resolve. A
                // -1 for either falls back to the design include layout.
                int snackbarStyle = styleAttributes.getResourceId(0, -1);
                int textViewStyle = styleAttributes.getResourceId(1, -1);
                styleAttributes.recycle();
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                        snackbarStyle != -1 && textViewStyle != -1
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include, parentGroup, false);
                // The inflated content layout serves both as the snackbar content and as its
                // content-view callback.
                Snackbar permissionSnackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) permissionSnackbar.view.getChildAt(0)).getMessageView()
                        .setText("App Requires Storage Permissions Please Enable it");
                // The prompt is indefinite, so it stays until it is dismissed from onPause,
                // onBackPressed or a later grant.
                int duration = Snackbar.LENGTH_INDEFINITE;
                // The local duration is set to indefinite as well, and it is the value handed to
                // the manager below.
                permissionSnackbar.duration = Snackbar.LENGTH_INDEFINITE;
                EnableStorageClickListener enableListener = new EnableStorageClickListener(this);
                Button actionView = ((SnackbarContentLayout) permissionSnackbar.view.getChildAt(0)).getActionView();
                // ENABLE is non-empty, so the action button is shown with that label.
                if (!TextUtils.isEmpty("ENABLE")) {
                    permissionSnackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("ENABLE");
                    // Clicks go through SnackbarActionListener, which wraps
                    // EnableStorageClickListener for this activity.
                    actionView.setOnClickListener(new SnackbarActionListener(permissionSnackbar, enableListener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    permissionSnackbar.hasAction = false;
                }
                // Stored in the field so onPause, onBackPressed and a later grant can dismiss this
                // prompt.
                snackbar = permissionSnackbar;
                ((SnackbarContentLayout) permissionSnackbar.view.getChildAt(0)).getActionView().setTextColor(Color.RED);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);

                // Show the snackbar through the snackbar manager
                Snackbar shownSnackbar = snackbar;
                shownSnackbar.getClass();
                SnackbarManager snackbarManager = SnackbarManager.getInstance();
                // Here the requested duration is LENGTH_INDEFINITE, so the block below is skipped
                // and the local duration stays indefinite.
                int requestedDuration = shownSnackbar.duration;
                // The accessibility timeout applies only to finite durations. Before Android 10, a
                // snackbar that has an action keeps the indefinite duration while touch
                // exploration is on.
                if (requestedDuration != Snackbar.LENGTH_INDEFINITE) {
                    AccessibilityManager accessibilityManager = shownSnackbar.accessibilityManager;
                    boolean hasAction = shownSnackbar.hasAction;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration,
                                (hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                        | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                    } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                        duration = requestedDuration;
                    }
                }
                // The manager identifies this snackbar by its manager callback, so a record
                // matching the callback counts as the same snackbar.
                SnackbarManager.Callback managerCallback = shownSnackbar.managerCallback;
                // If this snackbar is already current, only its duration is updated and its
                // timeout rescheduled. Otherwise it becomes the next record, reusing a queued
                // record that has the same callback. It is shown at once when there is no current
                // record or when the current one cannot be cancelled.
                synchronized (snackbarManager.lock) {
                    if (snackbarManager.isCurrentSnackbarLocked(managerCallback)) {
                        SnackbarManager.SnackbarRecord currentRecord = snackbarManager.currentSnackbar;
                        currentRecord.duration = duration;
                        snackbarManager.handler.removeCallbacksAndMessages(currentRecord);
                        snackbarManager.scheduleTimeoutLocked(snackbarManager.currentSnackbar);
                    } else {
                        SnackbarManager.SnackbarRecord nextRecord = snackbarManager.nextSnackbar;
                        if (nextRecord != null && managerCallback != null && nextRecord.callback.get() == managerCallback) {
                            snackbarManager.nextSnackbar.duration = duration;
                        } else {
                            snackbarManager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, managerCallback);
                        }
                        SnackbarManager.SnackbarRecord currentRecord = snackbarManager.currentSnackbar;
                        if (currentRecord == null || !snackbarManager.cancelSnackbarLocked(currentRecord, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                            snackbarManager.currentSnackbar = null;
                            snackbarManager.showNextSnackbarLocked();
                        }
                    }
                }

            } else {
                Environment.getExternalStorageDirectory().canWrite();
                // On a grant, any prompt left from an earlier denial is dismissed.
                if (snackbar != null) snackbar.dispatchDismiss(Snackbar.Callback.DISMISS_EVENT_MANUAL);
            }
        }
    }
}
