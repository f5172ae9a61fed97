package me.gardavo.venus.base.image;

import android.widget.ImageView;

/**
 * The image loader handed to the MVVM binding adapters (MvvmAdapter.setImageLoader): loads a URL
 * or resource into an image view, with a placeholder, optionally as a circle or with round corners.
 */
public class ImageLoaderImpl {

    public void loadImage(ImageView view, Object model) {
        ImageLoader.loadImage(view, model);
    }

    public void loadImage(ImageView view, Object model, int placeholder) {
        ImageLoader.loadImage(view, model, placeholder);
    }

    public void loadCircle(ImageView view, Object model, int placeholder) {
        ImageLoader.loadCircle(view, model, placeholder);
    }

    public void loadRounded(ImageView view, Object model, int placeholder, int radius) {
        ImageLoader.loadRounded(view, model, placeholder, radius);
    }
}
