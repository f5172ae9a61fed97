package me.prilatec.third.weibo;

import android.os.Handler;
import android.os.Message;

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
 * The HTTP calls of the Weibo platform: the user's profile (get) and the picture to share
 * (download, reported to a handler: what 1 with the file path, -1 with the failure).
 */
public final class WeiboHttp {
    public static final WeiboHttp client = new WeiboHttp();

    private final OkHttpClient http = new OkHttpClient();

    private WeiboHttp() {
    }

    public void get(String url, final HttpCallback callback) {
        http.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    callback.onResponse(body == null ? "" : body.string());
                }
            }
        });
    }

    public void download(String url, final String path, final Handler handler) {
        http.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendMessage(Message.obtain(handler, -1, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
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
