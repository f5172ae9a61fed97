package me.prilatec.base.mvvm.adapter;

import android.widget.ImageView;

import me.gardavo.venus.base.image.ImageLoaderImpl;

/**
 * Binding adapter of the layouts' image views: loads the bound URL (or resource) with the app's
 * image loader, showing the placeholder meanwhile.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, Object model, int placeholder) {
        ImageLoaderImpl loader = MvvmAdapter.getImageLoader();
        if (loader == null) {
            loader = new ImageLoaderImpl();
            MvvmAdapter.setImageLoader(loader);
        }
        if (placeholder != 0) {
            loader.loadImage(view, model, placeholder);
        } else {
            loader.loadImage(view, model);
        }
    }
}
