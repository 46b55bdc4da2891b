package android.app.wallpaper;

/**
 * Stand-in for the host: Android 16's WallpaperDescription, which android-all for sdk 35 lacks.
 * Robolectric's ShadowWallpaperManager names it in fields, so WallpaperManager cannot load
 * without it. Only on the test class path; nothing calls it at sdk 35.
 */
public final class WallpaperDescription {
}
