package me.gardavo.venus.base.image;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Clears Glide's caches: the disk cache off the main thread, the memory cache on it. */
public final class ImageCacheHelper {

    private final Context context;

    private ImageCacheHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCacheHelper get(Context context) {
        return new ImageCacheHelper(context);
    }

    public void clearDiskCache() {
        Glide.get(context).clearDiskCache();
    }

    public void clearMemory() {
        Glide.get(context).clearMemory();
    }
}
