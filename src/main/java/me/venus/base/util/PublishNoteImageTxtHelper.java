/*
 * Decides whether a path names a video by its extension, asking the platform's MIME map first.
 */
package me.venus.base.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/** Whether a file is a video, told by its extension. */
public final class PublishNoteImageTxtHelper {
    private PublishNoteImageTxtHelper() {
    }

    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // Extensions the MIME map does not know fall back to mp4, mov and 3gp; a path without a
        // dot looks up the empty extension.
        return type != null ? type.startsWith("video/") : ext.equals("mp4") || ext.equals("mov") || ext.equals("3gp");
    }
}
