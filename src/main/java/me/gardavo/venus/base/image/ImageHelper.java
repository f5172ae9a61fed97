package me.gardavo.venus.base.image;

/** Short forms of {@link ImageUtils} used by the Kotlin screens. */
public final class ImageHelper {

    private ImageHelper() {
    }

    public static String[] compressImages(String[] paths, String dirName, String keepSuffix) {
        return ImageUtils.compressImages(paths, dirName, keepSuffix);
    }

    public static String generateFilePath(String name, String dirName) {
        return ImageUtils.generateFilePath(name, dirName);
    }
}
