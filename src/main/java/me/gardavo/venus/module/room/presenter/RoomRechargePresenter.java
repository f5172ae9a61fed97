/*
 * Fetches the recharge page's coin info and its banner list from the server and passes each to the
 * view given at construction. Both requests are built with a path and the base host and sent
 * through the shared HttpClient. Before updating the view, each success checks that the view's
 * context is not finished. The view is the only state kept.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.room.contract.BannerContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BBSBanner;
import me.gardavo.venus.base.model.lover.MyCoin;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The presenter of the room's recharge page: the user's balance with the recharge packages
 * (onBannerClick, also after a paid order) and the page's banners (onBannerRefresh), from the server.
 */
public class RoomRechargePresenter implements BannerContract.BannerPresenter {

    private final BannerContract.BannerView2 view;

    public RoomRechargePresenter(BannerContract.BannerView2 view) {
        this.view = view;
    }

    /**
     * On success the view gets code 0, an empty message and the parsed MyCoin. A failure only
     * shows the server message as a toast, and it does so without checking whether the page is
     * finishing.
     */
    @Override
    public void onBannerClick() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("room.recharge.coin.info").setHost(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(request, new ResponseCallback<MyCoin>() {
            @Override
            public void onSuccess(JSONObject response, MyCoin data) {
                if (!view.isContextFinish()) {
                    view.showCoinInfo(0, "", data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void onBannerRefresh() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("room.recharge.banner.list").setHost(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (!view.isContextFinish()) {
                    // The banners are parsed from the response's raw "data" string, not from the
                    // callback's data argument.
                    view.showBanners(JSON.parseArray(response.getString("data"), BBSBanner.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (!view.isContextFinish()) {
                    // On failure the view is handed null instead of a list, so showBanners must
                    // accept null.
                    view.showBanners(null);
                }
            }
        });
    }
}
