/*
 * Issues one gift-data request per call for the given gift type, converting the reply into a
 * GiftListBean, and passes the result to the inherited view. Both outcomes go through
 * showGiftList. Success sends code 0 with the gift list, and failure sends the server's code and
 * message with no list. Each callback checks that the view field is not null before using it.
 */
package me.gardavo.venus.module.room.presenter;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;

import app.room.contract.GiftContract;
import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.GiftListBean;
import me.gardavo.venus.base.model.lover.SendGiftExt;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * The red envelope gift page's presenter: loads the gifts of one kind (virgift.redpacket.pre.data,
 * by the page's gift type: 0 normal, 1 activity, 5 the store's props, 7 the backpack) and hands the
 * list to the page.
 */
public class RoomGiftPresenter extends BasePresenterImpl<GiftContract.GiftView> implements GiftContract.GiftPresenter {

    @Override
    public void onGiftSend(HostContext ctx, int giftType) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(ApiPaths.VIRGIFT_REDPACKET_PRE_DATA).setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("type", String.valueOf(giftType));
        // The request depends on the HostContext the caller passes in, not on the view.
        HttpClient.getInstance().request(builder, new ResponseCallback<GiftListBean>() {
            @Override
            public void onSuccess(JSONObject response, @Nullable GiftListBean data) {
                if (view != null) {
                    // A null bean gives the view a null list with code 0, and each success creates
                    // a new, empty SendGiftExt.
                    view.showGiftList(0, null, data != null ? data.getGiftList() : null, new SendGiftExt());
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (view != null) {
                    view.showGiftList(code, msg, null, null);
                }
            }
        }.setConvertClass(GiftListBean.class).useDependContext(true, ctx));
    }
}
