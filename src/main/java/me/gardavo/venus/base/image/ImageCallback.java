package me.gardavo.venus.base.image;

/**
 * Callback of a load that hands the loaded result (a Bitmap for the loaders here) back to the
 * caller instead of showing it; null means the load failed.
 */
public abstract class ImageCallback<T> {

    public void onLoadComplete(T result) {
    }

    public void onLoadFailed() {
        onLoadComplete(null);
    }
}
