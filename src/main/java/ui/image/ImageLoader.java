/*
 * Declares three ways to load a URL into an ImageView, differing in their extra int arguments.
 */
package ui.image;

import android.widget.ImageView;

public interface ImageLoader {
    void load(ImageView im, String url, int crossFade);
    void loadWithError(ImageView im, String url, int error);
    void loadWithPlaceholder(ImageView im, String url, int placeholder, int error);
}
