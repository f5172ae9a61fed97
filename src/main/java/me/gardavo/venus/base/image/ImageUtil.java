/*
 * Loads an image and classifies a path as a web URL or an existing local file.
 */
package me.gardavo.venus.base.image;

import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

/** Loading and kinds of image paths. */
public final class ImageUtil {

    private ImageUtil() {
    }

    public static void load(ImageView view, Object model, int placeholder) {
        ImageLoader.load(view, model, placeholder);
    }

    public static boolean isUrl(String path) {
        return ImageUtils.isNetUrl(path);
    }

    public static boolean isLocalFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        String p = path.startsWith("file://") ? path.substring(7) : path;
        return new File(p).isFile();
    }
}
