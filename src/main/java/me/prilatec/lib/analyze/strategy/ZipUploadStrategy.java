/*
 * Zips a list of files and posts the archive as a multipart form to a signed URL. execute() runs
 * zipAndUpload(), which prunes the path list in place, zips to zipPath, then enqueues the request
 * on a shared OkHttp client. Both asynchronous callbacks end by deleting the archive. A zip error
 * or a missing archive stops before any request is made.
 */
package me.prilatec.lib.analyze.strategy;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.prilatec.lib.analyze.AnalyzeManager;
import util.ReportUtils;
import util.ZipUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ZipUploadStrategy extends AnalyzeStrategy {

    /**
     * Idle connections stay pooled for 270000 ms, and at most two idle connections are kept.
     */
    public static final long POOL_KEEP_ALIVE_MS = 270 * 1000;
    public static final long CONNECT_TIMEOUT_MS = 15 * 1000;

    public static final long DEFAULT_TIMEOUT_MS = 20 * 1000;
    public static final long UPLOAD_TIMEOUT_MS = DEFAULT_TIMEOUT_MS;
    /**
     * Shared by every instance; write and read timeouts are three times UPLOAD_TIMEOUT_MS, so
     * 60000 ms each, while connecting may take 15000 ms.
     */
    public static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(UPLOAD_TIMEOUT_MS * 3, TimeUnit.MILLISECONDS)
            .readTimeout(UPLOAD_TIMEOUT_MS * 3, TimeUnit.MILLISECONDS)
            .connectionPool(new ConnectionPool(2, POOL_KEEP_ALIVE_MS, TimeUnit.MILLISECONDS))
            .build();

    private List<String> zipPaths;
    private String zipPath;
    private String uploadUrl;
    private String moduleName;

    /**
     * The path list is stored as given, not copied, and zipAndUpload() removes entries from it, so
     * the caller's list shrinks and must support Iterator.remove().
     */
    public ZipUploadStrategy(String moduleName, String ulrUrl, List<String> path, String zipPath) {
        this.moduleName = moduleName;
        this.zipPaths = path;
        this.uploadUrl = ulrUrl;
        this.zipPath = zipPath;
    }

    /**
     * The archive is deleted before the body is read; any read or JSON parse failure is only
     * printed.
     */
    private void handleUploadResponse(Response response, File zipFile) {
        deleteZipFile(zipFile);
        try {
            String res = response.body().string();
            JSONObject resData = JSON.parseObject(res);
            if (resData.containsKey("errCode")) {
                int errCode = resData.getIntValue("errCode");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void zipAndUpload() {
        Iterator<String> iterator = zipPaths == null ? null : zipPaths.iterator();
        if (iterator == null) {
            return;
        }

        // drop empty entries, directories and missing files
        while (iterator.hasNext()) {
            String name = iterator.next();
            if (TextUtils.isEmpty(name)) {
                iterator.remove();
                continue;
            }

            File file = new File(name);
            // An entry is kept only when it exists and is not a directory; every other case falls
            // through to the removal below.
            if (!file.isDirectory() && file.exists()) {
                continue;
            }

            iterator.remove();
        }

        // Pruning may have emptied the list, and then no archive is made.
        if (zipPaths == null || zipPaths.isEmpty()) {
            return;
        }

        MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        final String logZipPath = zipPath;
        // A zip failure is printed, the partial archive is deleted and nothing is uploaded.
        try {
            Log.e("wx", "zip start:" + zipPath);
            ZipUtils.zip(zipPaths, logZipPath);
            Log.e("wx", "zip success:" + zipPath);
        } catch (Exception e) {
            e.printStackTrace();
            deleteZipFile(new File(logZipPath));
            return;
        }

        final File zipFile = new File(logZipPath);
        // If the archive is absent after zipping, nothing is sent.
        if (!zipFile.exists()) {
            return;
        }

        // The file part is named f and carries the archive's own file name; uid, file_name and
        // module travel as plain form fields beside it.
        okhttp3.RequestBody fileContent = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), zipFile);
        multiPartBuilder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"f\"; filename=\"" + zipFile.getName() + "\""),
                fileContent);
        multiPartBuilder.addFormDataPart("uid", "" + AnalyzeManager.getInstance().getConfig().uid);
        multiPartBuilder.addFormDataPart("file_name", zipFile.getName());
        multiPartBuilder.addFormDataPart("module", moduleName);

        uploadUrl = ReportUtils.signUrl(uploadUrl);
        okhttp3.RequestBody body = multiPartBuilder.build();
        Request request = new Request.Builder().url(uploadUrl).post(body).build();

        Call call = HTTP_CLIENT.newCall(request);
        // enqueue returns at once and the callbacks run later on OkHttp's threads, so the archive
        // stays on disk until one of them deletes it.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deleteZipFile(zipFile);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleUploadResponse(response, zipFile);
            }
        });
    }

    private void deleteZipFile(File zipFile) {
        try {
            // Only paths ending in .zip are deleted, so a zipPath without that suffix is left on
            // disk; any exception from the check or the delete is swallowed.
            if (zipFile.exists() && zipFile.getAbsolutePath().endsWith(".zip")) {
                zipFile.delete();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void execute() {
        zipAndUpload();
    }
}
