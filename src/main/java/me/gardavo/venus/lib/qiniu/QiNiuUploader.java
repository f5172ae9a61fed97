package me.gardavo.venus.lib.qiniu;

import me.gardavo.venus.lib.qiniu.action.QiNiuAction;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.gardavo.venus.base.http_v2.HttpClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local files (pictures, voice, video) one after the other to the file store of the API
 * server ("upload" under its base URL) and hands back their URLs.
 */
public final class QiNiuUploader {
    private static final QiNiuUploader INSTANCE = new QiNiuUploader();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "file-upload");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    private QiNiuUploader() {
    }

    public static QiNiuUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String[] paths, QiNiuUploadCallback callback) {
        executor.execute(() -> run(paths, callback));
    }

    /**
     * The form the screens call with the API method of the upload token, its host and the bucket's
     * suffix: the app's API server takes the files on its /upload path directly, with no token.
     */
    public void upload(String[] paths, QiNiuUploadCallback callback, String tokenMethod, String tokenHost, String bucketSuffix) {
        upload(paths, callback);
    }

    /** A web page's upload (its key prefix and bucket suffix named), which the page can cancel. */
    public QiNiuAction upload(String[] paths, QiNiuUploadCallback callback, String keyPrefix, String bucketSuffix) {
        return new QiNiuAction(executor.submit(() -> run(paths, callback)));
    }

    public void uploadFiles(String[] paths, QiNiuUploadCallback callback) {
        upload(paths, callback);
    }

    /** uploadFiles with the upload token asked for by this method (and host), into the bucket with this suffix. */
    public void uploadFiles(String[] paths, QiNiuUploadCallback callback, String tokenMethod, String tokenHost, String bucketSuffix) {
        upload(paths, callback, tokenMethod, tokenHost, bucketSuffix);
    }

    public void uploadFiles(List<String> paths, QiNiuUploadCallback callback) {
        upload(paths == null ? new String[0] : paths.toArray(new String[0]), callback);
    }

    /** uploadImages with the upload token asked for by this method (and host), into the bucket with this suffix. */
    public void uploadImages(String[] paths, QiNiuUploadCallback callback, String tokenMethod, String tokenHost, String bucketSuffix) {
        upload(paths, callback, tokenMethod, tokenHost, bucketSuffix);
    }

    public void uploadImages(String[] paths, QiNiuUploadCallback callback) {
        upload(paths, callback);
    }

    private void run(String[] paths, QiNiuUploadCallback callback) {
        if (paths == null || paths.length == 0) {
            fail(callback, -1, "no file to upload");
            return;
        }
        String[] urls = new String[paths.length];
        String target = HttpClient.getInstance().getBaseUrl() + "upload";
        for (int i = 0; i < paths.length; i++) {
            File file = paths[i] == null ? null : new File(paths[i]);
            if (file == null || !file.isFile()) {
                fail(callback, -2, "file not found: " + paths[i]);
                return;
            }
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(file, MediaType.parse("application/octet-stream")))
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(target).post(body).build()).execute()) {
                JSONObject answer = JSON.parseObject(response.body() == null ? "" : response.body().string());
                if (answer == null || answer.getIntValue("errCode") != 0) {
                    fail(callback, answer == null ? response.code() : answer.getIntValue("errCode"),
                            answer == null ? "upload failed" : answer.getString("errMsg"));
                    return;
                }
                urls[i] = answer.getJSONObject("data").getString("url");
            } catch (Exception e) {
                fail(callback, -1, "upload failed: " + e.getMessage());
                return;
            }
            final String path = paths[i];
            final double percent = (i + 1) / (double) paths.length;
            main.post(() -> callback.uiThreadProgress(path, percent));
        }
        QiNiuResponse result = new QiNiuResponse();
        result.srcUrls = urls;
        main.post(() -> callback.uiThreadSuccess(result));
    }

    private void fail(QiNiuUploadCallback callback, int code, String msg) {
        main.post(() -> callback.uiThreadFailure(code, msg));
    }
}
