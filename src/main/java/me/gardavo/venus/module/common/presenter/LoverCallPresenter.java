/*
 * Sends a "call lover" request for one user id to the API endpoint and passes the reply to the
 * view. The view supplies the optional classify name and the depend context for the call. A
 * success goes to LoverCallView.showResult, and a failure only raises a toast with the server's
 * message.
 */
package me.gardavo.venus.module.common.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.venus.AnalyticsHelper;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

import contract.LoverCallContract.LoverCallPresenterContract;
import contract.LoverCallContract.LoverCallView;

public class LoverCallPresenter implements LoverCallPresenterContract {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LoverCallView view;

    /**
     * Only the view is stored, and each request builds its own builder and callback, so no state
     * carries over between calls.
     */
    public LoverCallPresenter(LoverCallView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void requestCallLover(String uid, String str, final Integer num) {
        // When PatchProxy reports the call as supported, the method returns here and no request is
        // built.
        if (PatchProxy.proxy(new Object[]{uid, str, num}, this, changeQuickRedirect, false, 90313, new Class[]{String.class, String.class, Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null uid sends nothing, so neither callback runs.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setMethod("profile.call.lover.request").setBaseUrl(AppConfig.ApiEndpoints.API_URL);
        requestBuilder.addParam("uid", uid);
        // When the caller gives no tag, the analytics default tag is used, so the tag that is sent
        // comes from the caller only when it is non-empty.
        if (TextUtils.isEmpty(str)) {
            str = AnalyticsHelper.getInstance().getDefaultTag();
        }
        requestBuilder.addParam("tag", str);
        // classifyName is added only for the relationPlaza tag and only when the view reports a
        // non-empty name. Any other tag leaves it out.
        if (TextUtils.equals(str, "relationPlaza") && !TextUtils.isEmpty(this.view.getClassifyName())) {
            requestBuilder.addParam("classifyName", this.view.getClassifyName());
        }
        // Only a positive team car id is sent. Null, 0 or -3 leave the parameter out, while 7 is
        // sent as "7".
        if (num != null) {
            if (num.intValue() > 0) {
                requestBuilder.addParam("teamCarId", num.toString());
            }
        }
        requestBuilder.addParam("v", "3.1");
        ResponseCallback responseCallback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object o) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, o}, this, changeQuickRedirect, false, 90314, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                LoverCallPresenter.this.view.showResult(jSONObject);
            }

            @Override
            public void onFail(JSONObject jSONObject, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 90315, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The error code and the JSON body are ignored, so the user sees only the message
                // text.
                AppCommonUtils.showToast(msg);
            }
        };
        HttpClient.getInstance().execute(requestBuilder, responseCallback.useLoading(false).useDependContext(true, view.getDependContext()));
    }
}
