package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.net.HttpURLConnection;

import me.gardavo.venus.base.system.FileDownloadManager;
import me.venus.base.util.DigestUtil;

/**
 * Keeps a media file of a URL in the app's cache: a file fetched before is handed on at once, else it is
 * fetched on a background thread; the listener gets the URL and the file on the main thread (no file when the
 * URL is empty or the fetch failed). Released, it tells nobody.
 */
public class VideoCacheLoader {

    /** How the file is cached: the folder under the app's cache. */
    public static class Options {
        public String dirName = "video_cache";
    }

    public interface Listener {
        void onLoaded(String targetUrl, File targetFile);
    }

    private final Context context;
    private final String url;
    private final Options options;
    private final Listener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean released;

    public VideoCacheLoader(Context context, String url, Options options, Listener listener) {
        this.context = context;
        this.url = url;
        this.options = options != null ? options : new Options();
        this.listener = listener;
    }

    public void start() {
        if (TextUtils.isEmpty(url)) {
            deliver(null);
            return;
        }
        File dir = new File(context.getCacheDir(), options.dirName);
        File file = new File(dir, DigestUtil.md5(url));
        if (file.exists()) {
            deliver(file);
            return;
        }
        new Thread(() -> {
            dir.mkdirs();
            File part = new File(dir, file.getName() + ".part");
            try {
                if (FileDownloadManager.fetch(url, part, null) == HttpURLConnection.HTTP_OK && part.renameTo(file)) {
                    deliver(file);
                    return;
                }
            } catch (Exception ignored) {
            }
            part.delete();
            deliver(null);
        }, "video-cache").start();
    }

    public void release() {
        released = true;
    }

    private void deliver(File file) {
        mainHandler.post(() -> {
            if (!released && listener != null) {
                listener.onLoaded(url, file);
            }
        });
    }
}
