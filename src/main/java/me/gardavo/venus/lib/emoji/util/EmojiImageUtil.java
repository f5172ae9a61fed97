/*
 * Helper that cannot be instantiated; its two static checks pass a path straight on to the shared
 * image utilities' GIF and WebP tests.
 */
package me.gardavo.venus.lib.emoji.util;

import me.gardavo.venus.base.image.ImageUtils;

/** Kinds of emoji images (see {@link ImageUtils}). */
public final class EmojiImageUtil {

    private EmojiImageUtil() {
    }

    public static boolean isGif(String path) {
        return ImageUtils.isGif(path);
    }

    public static boolean isWebp(String path) {
        return ImageUtils.isWebp(path);
    }
}
