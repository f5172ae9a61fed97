/*
 * Fetches gift data for the view from the gift endpoint in two independent requests: the whole
 * catalogue, and the gifts one user has received. Each reply is parsed into a typed list and
 * handed to the view if the view is still set. The methods share no state beyond the view held by
 * the base presenter, so they can be called in any order and repeatedly; destroy asks the view to
 * release itself.
 */
package me.gardavo.venus.module.lover.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import contract.UserGiftListContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.AllGifts;
import me.gardavo.venus.base.model.lover.GiftInfo;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/** Loads the gift catalogue (vir.gift.all.list) and the gifts a user received (vir.gift.user.list). */
public class UserGiftListPresenterImpl extends BasePresenterImpl<UserGiftListContract.View>
        implements UserGiftListContract.UserGiftListPresenter {

    @Override
    public void loadGifts() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("vir.gift.all.list").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // The list type is given through an anonymous TypeReference because a generic List's
        // element type is erased at runtime; without it the parser could not build AllGifts
        // objects.
        HttpClient.getInstance().request(builder, new ResponseCallback<List<AllGifts>>() {
            @Override
            public void onSuccess(JSONObject response, List<AllGifts> data) {
                if (view != null) {
                    view.onAllGiftsLoaded(data);
                }
            }
        }.setConvertReference(new TypeReference<List<AllGifts>>() {
        }).useDependContext(true, view));
    }

    @Override
    public void switchTab() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("vir.gift.user.list").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // The uid is read from the view when the call is made, so the view must be set at that
        // moment, not only when the reply comes.
        builder.addParam("uid", String.valueOf(view.getUid()));
        HttpClient.getInstance().request(builder, new ResponseCallback<List<GiftInfo>>() {
            @Override
            public void onSuccess(JSONObject response, List<GiftInfo> data) {
                if (view != null) {
                    view.onGiftsReceived(data);
                }
            }
        }.setConvertReference(new TypeReference<List<GiftInfo>>() {
        }).useDependContext(true, view));
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.onRelease();
        }
    }
}
