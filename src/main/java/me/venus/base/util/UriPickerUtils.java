package me.venus.base.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.JSRecord;

/**
 * A file the system picker handed back (a web page's file choice): its path, copied into the temp folder when the
 * picker gives a content address, and the record a web page is told of it (path, size, a video's length).
 */
public final class UriPickerUtils {

    /** code 0 and the record, or -303 (no file) and null. */
    public interface Callback {
        void onResult(int code, JSRecord record);
    }

    private UriPickerUtils() {
    }

    /** The file's path: a file address's own, else a copy of the content in the temp folder; null when unreadable. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        String dest = ImageUtils.getTempPath(FileNameUtil.toFileName(TextUtils.isEmpty(name) ? "picked" : name), "temp");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return dest;
        } catch (Exception e) {
            return null;
        }
    }

    public static void parseVideo(Context context, Uri uri, Callback callback) {
        parse(context, uri, true, callback);
    }

    public static void parseFile(Context context, Uri uri, Callback callback) {
        parse(context, uri, false, callback);
    }

    private static void parse(Context context, Uri uri, boolean video, Callback callback) {
        String path = getPath(context, uri);
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            callback.onResult(-303, null);
            return;
        }
        JSRecord record = new JSRecord(path, video ? ImageUtils.getDuration(path) : 0);
        record.setSize(new File(path).length());
        callback.onResult(0, record);
    }
}
