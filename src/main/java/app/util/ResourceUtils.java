/*
 * Assembles wallpaper resource names and URIs: newBuilder makes the prefix builder, and
 * toResourceUri then appends the package, separator and id to it.
 */
package app.util;

import android.content.Context;

/**
 * Builds the names and android.resource URIs of the bundled wallpapers.
 */
public final class ResourceUtils {
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String joinNameIndex(String name, int index) {
        return name + index;
    }

    /**
     * Appends the package, the separator and the resource id, as in
     * android.resource://package/id.
     */
    public static String toResourceUri(Context context, StringBuilder builder, String separator, int id) {
        // This appends to the given builder and so changes it, so each URI needs a fresh builder
        // from newBuilder.
        return builder.append(context.getPackageName()).append(separator).append(id).toString();
    }
}
