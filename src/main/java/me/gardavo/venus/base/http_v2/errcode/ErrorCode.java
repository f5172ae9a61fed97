package me.gardavo.venus.base.http_v2.errcode;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpRequest;

/**
 * A server error code that the client handles the same way for every call: the server's message
 * is shown, and the call's callback still gets onFail.
 */
public class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    /** Returns true when the answer is consumed and the callback must not see it. */
    public boolean handle(OkHttpRequest request, JSONObject response) {
        String msg = response.getString("errMsg");
        if (msg != null && !msg.isEmpty() && HttpClient.instance().application() != null) {
            HttpClient.instance().runOnMain(() ->
                    Toast.makeText(HttpClient.instance().application(), msg, Toast.LENGTH_SHORT).show());
        }
        return false;
    }
}
