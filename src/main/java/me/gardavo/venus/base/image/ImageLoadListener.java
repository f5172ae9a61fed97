package me.gardavo.venus.base.image;

/** Untyped form of {@link ImageCallback}: onLoadComplete receives the loaded object (a Bitmap). */
public abstract class ImageLoadListener extends ImageCallback<Object> {
}
