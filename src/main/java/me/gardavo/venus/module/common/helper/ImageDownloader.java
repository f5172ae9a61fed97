package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one picture to a file on a background thread and tells the callback on the main
 * thread: the file and 0, or no file, an error code and its message.
 */
public class ImageDownloader {

    public interface DownloadCallback {
        void onResult(File file, int code, String msg);
    }

    private final Activity activity;
    private final DownloadCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageDownloader(Activity activity, DownloadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void download(String url, String filePath) {
        new Thread(() -> {
            File file = new File(filePath);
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
                    deliver(null, status, "下载失败");
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                deliver(file, 0, null);
            } catch (Exception e) {
                file.delete();
                deliver(null, -1, e.getMessage());
            }
        }, "image-download").start();
    }

    private void deliver(File file, int code, String msg) {
        mainHandler.post(() -> {
            if (callback != null && !activity.isFinishing()) {
                callback.onResult(file, code, msg);
            }
        });
    }
}
