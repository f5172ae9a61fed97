package me.prilatec.third.weibo;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.prilatec.third.http.okhttp.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HTTP client of the Weibo platform: fetches the user's profile and downloads the image of a share.
 */
public final class WeiboHttp {

    public static final WeiboHttp client = new WeiboHttp();

    private final OkHttpClient http = new OkHttpClient();

    private WeiboHttp() {
    }

    /** GETs the url; the body (of any status) goes to onResponse, a failed exchange to onFailure. */
    public void get(String url, final HttpCallback callback) {
        http.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    callback.onResponse(body == null ? "" : body.string());
                } catch (IOException e) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Downloads the url into the file at path, then tells the handler: what 1 with the path when it is
     * written, what -1 with the error when it is not.
     */
    public void download(String url, final String path, final Handler handler) {
        http.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.sendMessage(Message.obtain(handler, -1, e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: " + response.code());
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(path))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    handler.sendMessage(Message.obtain(handler, 1, path));
                } catch (IOException e) {
                    handler.sendMessage(Message.obtain(handler, -1, e));
                }
            }
        });
    }
}
