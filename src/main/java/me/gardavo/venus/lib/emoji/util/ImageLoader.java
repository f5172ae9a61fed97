/*
 * Wraps one ImageView and loads a file, path, resource id or URL into it through the shared base
 * image loader. Every public load method goes through the one private load, and only path loads
 * take a placeholder (the others pass 0). After release the wrapper holds no view, and each later
 * load does nothing.
 */
package me.gardavo.venus.lib.emoji.util;

import android.widget.ImageView;

import java.io.File;

import me.gardavo.venus.base.image.GlideRequests;

/** Loads into one image view (a file, path, drawable or URL), with or without round corners. */
public class ImageLoader {

    private ImageView view;

    public ImageLoader(ImageView view) {
        this.view = view;
    }

    private void load(Object model, int placeholder, int round) {
        if (view == null) return;
        // A radius of 0 or below picks the plain load, so loadFile behaves the same as
        // loadFileRounded(file, 0).
        if (round > 0) {
            me.gardavo.venus.base.image.ImageLoader.loadRounded(view, model, placeholder, round);
        } else {
            me.gardavo.venus.base.image.ImageLoader.load(view, model, placeholder);
        }
    }

    public void loadFile(File file) {
        load(file, 0, 0);
    }

    public void loadFileRounded(File file, int round) {
        load(file, 0, round);
    }

    public void loadPath(String path, int placeholder) {
        // A null path is passed on as a null model, because constructing a File from null would
        // throw.
        load(path == null ? null : new File(path), placeholder, 0);
    }

    public void loadPathRounded(String path, int placeholder, int round) {
        load(path == null ? null : new File(path), placeholder, round);
    }

    public void loadResource(int resId) {
        load(resId, 0, 0);
    }

    public void loadResourceRounded(int resId, int round) {
        load(resId, 0, round);
    }

    public void loadUrl(String url) {
        load(url, 0, 0);
    }

    public void loadUrlRounded(String url, int round) {
        load(url, 0, round);
    }

    /** Stops a running load and lets go of the view. */
    public void release() {
        if (view != null) {
            android.content.Context c = view.getContext();
            // Clearing is skipped only for an activity that is already destroyed; a live activity
            // or a context that is not an activity is cleared.
            if (!(c instanceof android.app.Activity) || !((android.app.Activity) c).isDestroyed()) {
                GlideRequests.with(c).clear(view);
            }
        }
        view = null;
    }
}
