/*
 * preload finds the application Context through ActivityThread.currentApplication and maps the URL
 * to a file in files/gift_art with fileFor. It returns early if a non-empty file is already there
 * or a download for that path is running. Otherwise a new thread writes the body into a ".part"
 * file and renames it to the target. The final name therefore only receives a fully written file.
 */
package me.venus.base.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches the gift art font into the app's files once, in the background. */
public final class GiftArtLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Holds the target paths of running downloads; add returns false for a path already present,
     * so a repeat preload returns at once.
     */
    private static final Set<String> IN_FLIGHT = Collections.synchronizedSet(new HashSet<>());

    private GiftArtLoader() {
    }

    /** The local file the URL is kept in. */
    public static File fileFor(Context context, String url) {
        // URLs with the same last segment share a file: ".../a/font.ttf?v=2" and ".../b/font.ttf"
        // both become font.ttf.
        return new File(new File(context.getFilesDir(), "gift_art"), FileNameUtil.toFileName(url));
    }

    public static void preload(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        final Context context;
        try {
            // If the reflective lookup fails for any reason, the call is dropped without logging.
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return;
        }
        final File target = fileFor(context, url);
        // An empty file counts as missing and is fetched again.
        if (target.isFile() && target.length() > 0) {
            return;
        }
        if (!IN_FLIGHT.add(target.getPath())) {
            return;
        }
        new Thread(() -> {
            File temp = new File(target.getPath() + ".part");
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    LogUtil.w("GiftArtLoader", "fetch failed " + response.code() + " " + url);
                    return;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                // When the rename fails, the part file is deleted and the target stays absent, so
                // a later preload tries again.
                if (!temp.renameTo(target)) {
                    temp.delete();
                }
            } catch (Exception e) {
                temp.delete();
                LogUtil.w("GiftArtLoader", "fetch failed " + url + ": " + e);
            } finally {
                // The path is released even after a failure, which lets a later call retry.
                IN_FLIGHT.remove(target.getPath());
            }
        }, "gift-art").start();
    }
}
