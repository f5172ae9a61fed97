/*
 * Static shortcuts to ImageLoader: display loads with no placeholder, while loadImage also passes
 * through a placeholder drawable id.
 */
package me.gardavo.venus.base.image;

import android.widget.ImageView;

/** Short forms of {@link ImageLoader}. */
public final class ImageLoadHelper {

    private ImageLoadHelper() {
    }

    public static void display(ImageView view, Object model) {
        ImageLoader.display(view, model);
    }

    public static void loadImage(ImageView view, Object model, int placeholder) {
        ImageLoader.loadImage(view, model, placeholder);
    }
}
