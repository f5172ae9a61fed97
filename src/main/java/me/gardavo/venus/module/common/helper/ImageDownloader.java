/*
 * Runs each download on its own new thread and posts the outcome back to the main thread. There
 * the callback runs only while the activity is not finishing. A status other than 200 from
 * FileDownloadManager.fetch gives no file and that status as the code. An exception deletes the
 * file and gives code -1 with the exception's message.
 */
package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import me.gardavo.venus.base.system.FileDownloadManager;
import java.net.HttpURLConnection;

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
                int status = FileDownloadManager.fetch(url, file, null);
                // Any status other than 200, such as 404, is handed on as the error code with a
                // fixed message.
                if (status != HttpURLConnection.HTTP_OK) {
                    deliver(null, status, "下载失败");
                    return;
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
