package me.prilatec.base.mvvm.adapter;

import me.gardavo.venus.base.image.ImageLoaderImpl;

/**
 * Sets up the layouts' binding adapters at start: until the app hands in its own image loader,
 * they load with the default one.
 */
public final class MvvmAdapterConfig {

    private MvvmAdapterConfig() {
    }

    public static void register() {
        if (MvvmAdapter.getImageLoader() == null) {
            MvvmAdapter.setImageLoader(new ImageLoaderImpl());
        }
    }
}
