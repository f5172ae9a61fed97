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
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                post(() -> listener.onFail("下载失败"));
                return;
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final int p = progress;
                        post(() -> listener.onProgress(p));
                    }
                }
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

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
