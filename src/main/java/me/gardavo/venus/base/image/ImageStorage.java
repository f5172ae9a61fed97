package me.gardavo.venus.base.image;

/** The app's files by name and folder (see {@link ImageUtils}). */
public final class ImageStorage {

    private ImageStorage() {
    }

    public static String getFilePath(String name, String dirName) {
        return ImageUtils.getFilePath(name, dirName);
    }
}
