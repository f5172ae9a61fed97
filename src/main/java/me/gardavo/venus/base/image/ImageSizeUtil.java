package me.gardavo.venus.base.image;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

/** Size of a local image. */
public final class ImageSizeUtil {

    private ImageSizeUtil() {
    }

    /** [width, height] of a local image, or null when it can't be read. */
    public static int[] getImageSize(String path) {
        if (TextUtils.isEmpty(path)) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o.outWidth > 0 && o.outHeight > 0 ? new int[]{o.outWidth, o.outHeight} : null;
    }
}
