package me.gardavo.venus.lib.qiniu;

import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;

/** Hears an upload on the main thread: progress per file, then success or failure. */
public interface QiNiuUploadCallback {
    /** percent of all files done (0 to 1) after sourcePath finished. */
    default void uiThreadProgress(String sourcePath, double percent) {
    }

    void uiThreadSuccess(QiNiuResponse response);

    default void uiThreadFailure(int code, String message) {
    }
}
