// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 type in its signatures, and
// android-all 15 lacks it, so WallpaperManager can't load under sdk 35 without this empty type.
package android.app.wallpaper;

public final class WallpaperDescription {
}
