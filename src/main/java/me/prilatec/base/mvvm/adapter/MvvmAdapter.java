package me.prilatec.base.mvvm.adapter;

import me.gardavo.venus.base.image.ImageLoaderImpl;

/**
 * What the layouts' binding adapters load images with (the app sets its loader at start).
 */
public final class MvvmAdapter {

    private static ImageLoaderImpl imageLoader;

    private MvvmAdapter() {
    }

    public static void setImageLoader(ImageLoaderImpl loader) {
        imageLoader = loader;
    }

    public static ImageLoaderImpl getImageLoader() {
        return imageLoader;
    }
}
