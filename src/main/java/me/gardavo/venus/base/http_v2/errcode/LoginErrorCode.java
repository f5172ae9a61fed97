/*
 * Handles the server code that ends the session: the stored session id is overwritten with an
 * empty one and a local "event.need_relogin" broadcast carries the server's errMsg as "msg".
 * Unlike the base class, no toast is shown.
 */
package me.gardavo.venus.base.http_v2.errcode;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpRequest;

/** The session has ended: it is dropped and "event.need_relogin" is broadcast in the app. */
public class LoginErrorCode extends ErrorCode {
    public LoginErrorCode(int code) {
        super(code);
    }

    @Override
    public boolean handle(OkHttpRequest request, JSONObject response) {
        HttpClient client = HttpClient.instance();
        if (client.getHeaderProvider() != null) {
            // Skipped when no header provider is set, so the broadcast below still goes out.
            client.getHeaderProvider().saveSessionId("", 0);
        }
        if (client.application() != null) {
            Intent intent = new Intent("event.need_relogin");
            intent.putExtra("msg", response.getString("errMsg"));
            LocalBroadcastManager.getInstance(client.application()).sendBroadcast(intent);
        }
        // false means the answer is not consumed, so the call's callback still gets onFail after
        // the broadcast.
        return false;
    }
}
