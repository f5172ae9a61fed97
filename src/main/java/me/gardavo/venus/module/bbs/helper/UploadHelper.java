/*
 * Null or empty input is answered at once with success and an empty array, without any upload.
 * Otherwise all paths go to the uploader in one batch. The outcome comes back through exactly one
 * of the two callback methods.
 */
package me.gardavo.venus.module.bbs.helper;

import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;

/**
 * Uploads a post's media files and hands their urls back in the order of the files.
 */
public final class UploadHelper {

    private UploadHelper() {
    }

    public interface UploadCallback {
        void onUploadSuccess(String[] urls);

        void onUploadError(String error);
    }

    public static void upload(String[] paths, UploadCallback callback) {
        if (paths == null || paths.length == 0) {
            // This success is delivered before upload returns. VoteHelper relies on it for text
            // votes, which have no pictures.
            callback.onUploadSuccess(new String[0]);
            return;
        }
        QiNiuUploader.getInstance().upload(paths, new QiNiuUploadCallback() {
            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                callback.onUploadSuccess(response.getSrcUrls());
            }

            @Override
            public void uiThreadFailure(int code, String message) {
                // The error code is dropped; only the message reaches the caller.
                callback.onUploadError(message);
            }
        });
    }
}
