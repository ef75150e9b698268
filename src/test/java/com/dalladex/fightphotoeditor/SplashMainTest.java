/*
 * Covers the splash screen, the main screen MainActivity22, and how the main screen fills its
 * static promo fields from remote-config defaults. The splash tests advance the main looper's
 * clock to check the five-second delayed start of the main screen. They also check that the start
 * is skipped while the splash is stopped or another app's task is on top, and that a splash opened
 * into a running task finishes at once. The main-screen tests cover the start button and its
 * storage-permission path below API 33, the snackbar shown on refusal, the promo and privacy
 * links, the exit panel, and a defaults parser fed broken XML through substituted Resources.
 */
package com.dalladex.fightphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class SplashMainTest {
    /**
     * The intent a home-screen tap would send, used to start the splash.
     */
    private static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    /**
     * Advances the main looper's clock by the given seconds, running each delayed task that falls
     * due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static MainActivity22 main() {
        return Robolectric.buildActivity(MainActivity22.class).setup().get();
    }

    /**
     * Makes ActivityManager report a single task whose top activity belongs to another package.
     * The tests use this to put the app out of the foreground.
     */
    private static void otherAppOnTop() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    @Test
    public void splashShowsFittedImageLogsScreenViewAndOpensMainAfterFiveSeconds() {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class, LAUNCH).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) splash.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        DisplayMetrics screen = splash.getResources().getDisplayMetrics();
        // The image is fitted: one side matches the screen exactly and neither side exceeds it.
        assertTrue(shown.getWidth() == screen.widthPixels || shown.getHeight() == screen.heightPixels);
        assertTrue(shown.getWidth() <= screen.widthPixels && shown.getHeight() <= screen.heightPixels);
        // Reads the last event recorded in the activity's analytics measurement list. It must be a
        // screen_view naming the splash.
        LogEventTask event = splash.firebaseAnalytics.measurement.events.get(splash.firebaseAnalytics.measurement.events.size() - 1);
        assertEquals(FirebaseAnalytics.Event.SCREEN_VIEW, event.name);
        assertEquals("splashactivity", event.params.getString(FirebaseAnalytics.Param.SCREEN_NAME));
        // After 4 s nothing has started; one more second reaches the 5 s delay.
        idle(4);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertEquals(MainActivity22.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainOnlyWhileInFront() {
        ActivityController<SplashActivity2> controller = Robolectric.buildActivity(SplashActivity2.class, LAUNCH).setup();
        // The splash is stopped before the delay ends, so the delayed start must do nothing even
        // after 6 s.
        controller.pause().stop();
        idle(6);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.restart().resume();
        // Back in front but with another app's task on top, the splash still starts nothing.
        otherAppOnTop();
        idle(6);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // With the task list emptied and the lifecycle cycled again, the main screen opens within
        // the next 5 s.
        shadowOf((ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.emptyList());
        controller.pause().stop().restart().resume();
        idle(5);
        assertEquals(MainActivity22.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherTapIntoRunningTaskFinishesTheNewSplash() {
        ActivityController<SplashActivity2> controller = Robolectric.buildActivity(SplashActivity2.class, LAUNCH);
        // Not being task root stands for a launcher tap into a task that is already running. The
        // new splash must finish during create and never set up its handler.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();
        assertTrue(controller.get().isFinishing());
        assertNull(controller.get().handler);
    }

    @Test
    public void startButtonOpensChooseOptionsReorderedToFront() {
        MainActivity22 activity = main();
        activity.findViewById(R.id.start_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseOptions.class.getName(), next.getComponent().getClassName());
        // The flags must be REORDER_TO_FRONT alone, and at SDK 35 no permission is requested.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next.getFlags());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // With another app on top, the button starts nothing.
        otherAppOnTop();
        activity.findViewById(R.id.start_btn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Below API 33: a tap asks for the first storage permission still missing, and opens
    // ChooseOptions once both are granted.
    @Test
    public void startButtonBelowApi33AsksForStoragePermissionsFirst() {
        // Three passes: in the first two a permission is still missing, and the null entry stands
        // for both being granted, when ChooseOptions should open.
        String[] missing = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", null};
        try {
            for (String permission : missing) {
                MainActivity22 activity = main();
                // SDK_INT is lowered after setup so that only the click runs the below-33 path. It
                // is restored at the end of each pass and again in finally.
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
                activity.findViewById(R.id.start_btn).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (permission == null) {
                    assertEquals(ChooseOptions.class.getName(), next.getComponent().getClassName());
                } else {
                    assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
                    assertEquals(51, shadowOf(activity).getLastRequestedPermission().requestCode);
                    assertNull(next.getComponent()); // the permission dialog, not ChooseOptions
                    // Granting this permission makes the next pass ask for the next one still
                    // missing.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
                }
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void refusedStoragePermissionShowsSnackbarWithEnable() {
        MainActivity22 activity = main();
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // A refusal (-1, PERMISSION_DENIED) under request code 50 shows no snackbar; only code 51,
        // the one the start button uses, shows it.
        activity.onRequestPermissionsResult(50, storage, new int[]{-1});
        assertNull(activity.findViewById(R.id.snackbar_text));
        activity.onRequestPermissionsResult(51, storage, new int[]{-1});
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals("App Requires Storage Permissions Please Enable it", text.getText().toString());
        Button enable = activity.findViewById(R.id.snackbar_action);
        assertEquals("ENABLE", enable.getText().toString());
        // One second of idle lets the snackbar show and lay out before its action's size is
        // checked.
        idle(1);
        // Laid out on the default screen, the action keeps room for its text on one line.
        assertTrue(enable.isShown());
        assertTrue(enable.getWidth() >= enable.getPaint().measureText("ENABLE"));
        assertEquals(1, enable.getLineCount());
        enable.performClick();
        // Enable opens the app's details settings page and dismisses the snackbar.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.dalladex.fightphotoeditor", settings.getDataString());
        assertNull(activity.findViewById(R.id.snackbar_text));

        // A further refusal shows the snackbar again, and a grant (0, PERMISSION_GRANTED)
        // dismisses it.
        activity.onRequestPermissionsResult(51, storage, new int[]{-1});
        assertTrue(activity.findViewById(R.id.snackbar_text).isShown());
        activity.onRequestPermissionsResult(51, storage, new int[]{0});
        assertNull(activity.findViewById(R.id.snackbar_text));
    }

    @Test
    public void promoAppsOpenTheirStorePagesAndPrivacyOpensBrowser() {
        MainActivity22 activity = main();
        // Each promo pairs an icon with a label, and both must open the same store page.
        // Collecting four distinct pages shows that no two promos share one.
        int[][] pairs = {{R.id.nature, R.id.nature_text}, {R.id.power, R.id.power_text},
                {R.id.sixpack, R.id.sixpack_text}, {R.id.sunglass, R.id.sunglass_text}};
        java.util.Set<String> pages = new java.util.HashSet<>();
        for (int[] pair : pairs) {
            activity.findViewById(pair[0]).performClick();
            Intent icon = shadowOf(activity).getNextStartedActivity();
            activity.findViewById(pair[1]).performClick();
            Intent label = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, icon.getAction());
            assertTrue(icon.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
            assertEquals(icon.getDataString(), label.getDataString());
            pages.add(icon.getDataString());
        }
        assertEquals(4, pages.size());
        activity.privacyPolicy(null);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().endsWith("/privacypolicynew.php"));
    }

    @Test
    public void backShowsExitPanelNoHidesItExitFinishes() {
        MainActivity22 activity = main();
        View panel = activity.findViewById(R.id.exit_layout);
        activity.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.no).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        activity.onBackPressed();
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remoteConfigDefaultsFillThePromoFields() {
        // The fields are cleared first, so the values checked below can only come from this run's
        // defaults.
        MainActivity22.appName = MainActivity22.appUrl = MainActivity22.appPlayStoreUrl = null;
        MainActivity22.appDescription = "";
        main();
        // One second of idle lets the remote-config completion run and copy the defaults into the
        // fields.
        idle(1);
        assertEquals("Fight Photo Editor", MainActivity22.appName);
        assertEquals("Fight Photo Editor: add blood, wounds and text to your photos", MainActivity22.appDescription);
        assertEquals("android.resource://com.dalladex.fightphotoeditor/mipmap/ic_launcher_foreground", MainActivity22.appUrl);
        assertEquals("com.dalladex.fightphotoeditor", MainActivity22.appPlayStoreUrl);
    }

    /** Entries missing a key or value are skipped without carrying over; a parse error keeps what came before. */
    @Test
    public void defaultsParserSkipsBadEntriesAndKeepsThoseBeforeAnError() {
        // Entry one has no key and entry two no value. Entry three has an unknown tag between its
        // key and value, entry four is whole, and entry five is cut off mid-tag, which raises a
        // parse error.
        String xml = "<defaultsMap><entry><value>stray</value></entry><entry><key>appUrl</key></entry>"
                + "<entry><key>appName</key><note>x</note><value>Named</value></entry>"
                + "<entry><key>appDescription</key><value>Told</value></entry><entry><key>appPlay";
        Context app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // Resources whose getXml ignores the id and returns a parser over the string above. A
        // dynamic proxy presents the plain XmlPullParser as an XmlResourceParser by forwarding
        // each call to it.
        Resources bad = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public XmlResourceParser getXml(int id) {
                XmlPullParser parser = Xml.newPullParser();
                try {
                    parser.setInput(new StringReader(xml));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{XmlResourceParser.class}, (proxy, method, args) -> method.invoke(parser, args));
            }
        };
        // Registers a remote-config component built on a context that returns the bad Resources,
        // so the main screen reads its defaults through this parser.
        com.google.firebase.FirebaseApp.initializeApp(app).componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return bad;
            }
        }));
        // Both fields are set to "before" to show they end up as empty strings, rather than
        // keeping that value or taking one from the skipped appUrl entry.
        MainActivity22.appUrl = MainActivity22.appPlayStoreUrl = "before";
        main();
        idle(1);
        assertEquals("Named", MainActivity22.appName);
        assertEquals("Told", MainActivity22.appDescription);
        assertEquals("", MainActivity22.appUrl);
        assertEquals("", MainActivity22.appPlayStoreUrl);

        // Offline, no config is read and the fields keep their values.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        MainActivity22.appName = "kept";
        // With no active network, main() leaves remoteConfig null, and appName keeps its value
        // even after the idle.
        assertNull(main().remoteConfig);
        idle(1);
        assertEquals("kept", MainActivity22.appName);
    }
}
