package config;

/**
 * The app's shared flags. isShowingAd is raised while a full-screen ad is being shown;
 * externalIntentPending while the camera or the picker is open; enabled and active are cleared by
 * the crop screen.
 */
public final class AppFlags {
    public static boolean isShowingAd;
    public static boolean externalIntentPending;
    public static boolean enabled;
    public static boolean active;
}
