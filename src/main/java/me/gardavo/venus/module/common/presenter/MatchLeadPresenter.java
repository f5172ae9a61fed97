/*
 * Sends an agree or refuse answer to a match lead for one target user and reports the outcome to
 * the view. Both actions build the same request shape: the API endpoint, one method name and the
 * target id as toUid. They differ only in the method name and in which pair of view callbacks gets
 * the result. The view's activity is passed as the depend context for each call, and no loading is
 * requested.
 */
package me.gardavo.venus.module.common.presenter;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppConfig;

import contract.MatchLeadContract.MatchLeadPresenterContract;
import contract.MatchLeadContract.MatchLeadView;

/**
 * Holds only the view. Each call creates its own builder and callback, so a refuse and an agree
 * for different users do not share any request state.
 */
public class MatchLeadPresenter implements MatchLeadPresenterContract {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MatchLeadView view;

    public MatchLeadPresenter(MatchLeadView matchLeadView) {
        this.view = matchLeadView;
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The jid argument is sent unchanged as toUid. No empty check is made here, so an empty id is
     * still sent.
     */
    @Override
    public void refuseLead(String jid) {
        // When PatchProxy reports the call as supported, the method returns here and no request is
        // built.
        if (PatchProxy.proxy(new Object[]{jid}, this, changeQuickRedirect, false, 90319, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder().setBaseUrl(AppConfig.ApiEndpoints.API_URL);
        requestBuilder.setMethod("match.lead.refuse");
        requestBuilder.addParam("toUid", jid);
        ResponseCallback responseCallback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object o) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, o}, this, changeQuickRedirect, false, 90321, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The reply body is not read. The view only learns that the refusal went through.
                MatchLeadPresenter.this.view.onRefuseSuccess();
            }

            @Override
            public void onFail(JSONObject jSONObject, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 90322, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both the code and the message go to the view, which decides how to present the
                // refusal failure.
                MatchLeadPresenter.this.view.showRefuseError(code, msg);
            }
        };
        HttpClient.getInstance().execute(requestBuilder, responseCallback.useDependContext(true, this.view.getActivity()).useLoading(false));
    }

    /**
     * Same steps as refuseLead, but with the match.lead.agree method and the agree callbacks of
     * the view.
     */
    @Override
    public void agreeLead(String jid) {
        if (PatchProxy.proxy(new Object[]{jid}, this, changeQuickRedirect, false, 90320, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder().setBaseUrl(AppConfig.ApiEndpoints.API_URL);
        requestBuilder.setMethod("match.lead.agree");
        requestBuilder.addParam("toUid", jid);
        ResponseCallback responseCallback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object o) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, o}, this, changeQuickRedirect, false, 90323, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // As with refuse, the success body is ignored and only the view's agree hook is
                // called.
                MatchLeadPresenter.this.view.onAgreeSuccess();
            }

            @Override
            public void onFail(JSONObject jSONObject, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 90324, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures go to showAgreeError with the server code and message, which keeps them
                // apart from refuse errors.
                MatchLeadPresenter.this.view.showAgreeError(code, msg);
            }
        };
        HttpClient.getInstance().execute(requestBuilder, responseCallback.useDependContext(true, this.view.getActivity()).useLoading(false));
    }
}
