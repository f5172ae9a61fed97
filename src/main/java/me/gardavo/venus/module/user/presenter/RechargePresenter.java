/*
 * Each of the three requests goes to AppConfig.ApiEndpoints.baseUrl, and each answer reaches the
 * page only while view is set and its context isn't finished. onDestroy clears view, and that is
 * how answers arriving after the page is gone get dropped.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.BannerCoinContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BBSBanner;
import me.gardavo.venus.base.model.lover.MyCoin;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The presenter of the user's recharge page (one.bindphone.RechargeActivity): the balances with the
 * recharge packages and notices (loadCoin, also after a paid order or an exchange), the page's
 * banners (loadBanners), and who may recharge for the user (setRechargeMode: 0 anyone, 1 only the
 * user), from the server.
 */
public class RechargePresenter implements BannerCoinContract.Presenter {

    /**
     * Not final, because onDestroy nulls it; every callback checks it before use.
     */
    private BannerCoinContract.Contract view;

    public RechargePresenter(BannerCoinContract.Contract view) {
        this.view = view;
    }

    @Override
    public void loadCoin() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("user.coin.info").setHost(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(request, new ResponseCallback<MyCoin>() {
            @Override
            public void onSuccess(JSONObject response, MyCoin data) {
                if (view != null && !view.isContextFinish()) {
                    view.showCoinBalance(data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // A failed balance load only toasts, which needs no view, so it also happens after
                // onDestroy.
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void loadBanners() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("user.recharge.banner.list").setHost(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (view != null && !view.isContextFinish()) {
                    // The list is parsed from the response's raw "data" string, not from the typed
                    // data argument; a failed load reports null instead of a list.
                    view.showBanners(JSON.parseArray(response.getString("data"), BBSBanner.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (view != null && !view.isContextFinish()) {
                    view.showBanners(null);
                }
            }
        });
    }

    @Override
    public void setRechargeMode(int mode) {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("bean.order.set.recharge.mode").setHost(AppConfig.ApiEndpoints.baseUrl);
        request.addParam("rechargeMode", String.valueOf(mode));
        // Loading is shown before sending and hidden on both answers, but only while the page is
        // still alive.
        view.showLoading();
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (view != null && !view.isContextFinish()) {
                    view.hideLoading();
                    view.showCoinTransfer(0, null, mode);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (view != null && !view.isContextFinish()) {
                    view.hideLoading();
                    // A failure with code 0 is reported as -1, because the success path passes 0:
                    // code 0 becomes -1, code 1003 stays 1003. The requested mode is echoed back
                    // on both paths.
                    view.showCoinTransfer(code == 0 ? -1 : code, msg, mode);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // From here on, pending callbacks find view null and skip the page.
        view = null;
    }
}
