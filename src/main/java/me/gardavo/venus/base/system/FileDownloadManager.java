package me.gardavo.venus.base.system;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files (a url to a path) one after another on a background thread, telling the
 * listener on the main thread the progress (0-100) and the end: the file, or the failure.
 */
public class FileDownloadManager {

    public interface Listener {
        void onProgress(int progress);

        void onSuccess(File file);

        void onFail(String msg);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    /** Gets the download thread ready; the downloads need it. */
    public synchronized void init() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public synchronized void download(final String url, final String path, final Listener listener) {
        init();
        executor.execute(() -> run(url, path, listener));
    }

    private void run(String url, String path, Listener listener) {
        File file = new File(path);
        File part = new File(path + ".part");
        try {
            int[] lastProgress = {-1};
            int status = fetch(url, part, progress -> {
                if (progress != lastProgress[0]) {
                    lastProgress[0] = progress;
                    post(() -> listener.onProgress(progress));
                }
            });
            if (status != HttpURLConnection.HTTP_OK) {
                post(() -> listener.onFail("下载失败"));
                return;
            }
            if (!part.renameTo(file)) {
                throw new java.io.IOException("cannot write " + path);
            }
            post(() -> listener.onSuccess(file));
        } catch (Exception e) {
            part.delete();
            final String msg = e.getMessage();
            post(() -> listener.onFail(msg));
        }
    }

    /** Hears the share of a download done so far (0-100; 0 while the size is unknown). */
    public interface Progress {
        void onProgress(int progress);
    }

    /**
     * Downloads the url into this file (making its folder), on the calling thread, telling the
     * progress after each block when one is given. Returns the HTTP status; the file is written
     * only when it is 200.
     */
    public static int fetch(String url, File target, Progress progress) throws java.io.IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            return status;
        }
        long total = connection.getContentLengthLong();
        long done = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                if (progress != null) {
                    progress.onProgress(total > 0 ? (int) (done * 100 / total) : 0);
                }
            }
        }
        connection.disconnect();
        return status;
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
