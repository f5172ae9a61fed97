/*
 * Each call sends one request for a tribe's permissions. On success, the "data" field is parsed
 * into a TribeChiefPermission and handed to the listener. On failure, the server's message is
 * shown as a toast and the listener is not called.
 */
package me.gardavo.venus.module.bbs.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.TribeChiefPermission;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Asks the server what the current user may do in a tribe ("bbs.tribe.chief.permission": role,
 * notice, activities) and hands the answer to the caller.
 */
public class TribePermissionHelper {

    public interface OnPermissionListener {
        void onPermission(TribeChiefPermission permission);
    }

    /**
     * Used only to tie each request to the caller through useDependContext.
     */
    private final Context context;

    public TribePermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * The tribe id is sent as a string parameter. The listener must not be null, because the
     * success path calls it without a check.
     */
    public void checkPermission(int tribeId, OnPermissionListener listener) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.chief.permission").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("tribeId", String.valueOf(tribeId));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                listener.onPermission(JSON.parseObject(jb.getString("data"), TribeChiefPermission.class));
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, context));
    }
}
