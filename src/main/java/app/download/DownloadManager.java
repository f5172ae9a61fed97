package app.download;

import androidx.annotation.NonNull;

public interface DownloadManager {

    /**
     * The listener is non-null, so every caller must supply one to receive the start, progress,
     * pause, completion and error events.
     */
    long download(int apkId, String url, String pkg, String fileName, String md5, @NonNull DownloadListener listener);

    void checkUrl(int apkId, String url, @NonNull ErrorCallback callback);

    void query(int apkId, String url, ResultCallback callback);

    void cancel(int apkId, long downloadId);

    interface DownloadListener {// specify methods when different download events happened

        void onStart();

        /**
         * Both arguments are long, so swapping progress and max still compiles.
         */
        void onProgress(long progress, long max);

        void onPause(long pausedId);

        void onComplete(String apkPath, long completeTime, long completeId);

        void onError(Throwable e);
    }

    /**
     * Answer of query: whether the item is installed, the device ABI it was checked for, and where
     * it is installed.
     */
    interface ResultCallback {

        void onCheckResult(boolean isInstalled, String abi, String installedPath);
    }

    /**
     * Told by checkUrl once the item at the given path is installed, with where it now is.
     */
    interface ErrorCallback {

        void onInstalled(String installedPath);
    }

}
