/*
 * Pages through a user's gift sets. Each call works out the page to ask for and sends it with the
 * view's uid. It then reports either the parsed page or the failure code and message through the
 * same view callback. The page counter is the only shared state, and it moves forward only on
 * success.
 */
package me.gardavo.venus.module.lover.presenter;

import com.alibaba.fastjson.JSONObject;

import contract.UserGiftSetContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.GiftSetDetail;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/** Loads a user's gift sets a page at a time (vir.gift.set.list): "down" the first page, "up" the next. */
public class UserGiftSetPresenterImpl extends BasePresenterImpl<UserGiftSetContract.View>
        implements UserGiftSetContract.UserGiftSetPresenter {
    /** The last page loaded. */
    private int page;

    @Override
    public void loadGiftSets(boolean showLoading, String loadMode) {
        // Any mode but "up", null included, restarts at page 1; "up" asks for one past the last
        // page loaded, e.g. page 3 after page 2.
        int next = "up".equals(loadMode) ? page + 1 : 1;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("vir.gift.set.list").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("uid", String.valueOf(view.getUid()));
        builder.addParam("page", String.valueOf(next));
        HttpClient.getInstance().request(builder, new ResponseCallback<GiftSetDetail>() {
            @Override
            public void onSuccess(JSONObject response, GiftSetDetail data) {
                // The counter advances only here, so a failed "up" load asks for the same page
                // again next time.
                page = next;
                if (view != null) {
                    view.onGiftSetLoaded(0, null, data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (view != null) {
                    view.onGiftSetLoaded(code, msg, null);
                }
            }
        }.setConvertClass(GiftSetDetail.class).useLoading(showLoading).useDependContext(true, view));
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.onRelease();
        }
    }
}
