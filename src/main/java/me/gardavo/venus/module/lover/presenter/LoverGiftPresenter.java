package me.gardavo.venus.module.lover.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;

import contract.GiftContract;
import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.GiftListBean;
import me.gardavo.venus.base.model.lover.GiftToolsListBean;
import me.gardavo.venus.base.model.lover.IntimateGiftIncome;
import me.venus.base.util.AppConfig;

/**
 * The gift panel's presenter: loads each tab's gift list (vir.gift.panel.list by source), the
 * backpack (vir.gift.backpack.list), the props and the intimacy income from the server and hands
 * each answer to the panel. One list request runs at a time; the last one is remembered for
 * refreshGiftList.
 */
public class LoverGiftPresenter implements GiftContract.GiftContractPresenter {
    private int sendGiftFrom;
    private int sendVgiftType;
    private String targetUid;
    private boolean fansGiftMode;
    private boolean requesting;
    /** The source of the last list loaded ("backpack:TYPE" for the backpack). */
    private String lastSource = "6";
    private String lastTarget;

    public LoverGiftPresenter setSendGiftFrom(int sendGiftFrom) {
        this.sendGiftFrom = sendGiftFrom;
        return this;
    }

    public LoverGiftPresenter setSendVgiftType(int sendVgiftType) {
        this.sendVgiftType = sendVgiftType;
        return this;
    }

    public LoverGiftPresenter setTargetUid(String targetUid) {
        this.targetUid = targetUid;
        return this;
    }

    /** In fans mode the lists are those of the room's fans club. */
    public void setFansGiftMode(boolean fansGiftMode) {
        this.fansGiftMode = fansGiftMode;
    }

    @Override
    public boolean isRequesting() {
        return requesting;
    }

    @Override
    public void loadGiftList(GiftContract.GiftContractListener listener, String source, String targetUid) {
        lastSource = source;
        lastTarget = targetUid;
        requestList(listener, panelRequest(listener, source, targetUid), false, source);
    }

    @Override
    public void loadPackageGifts(GiftContract.GiftContractListener listener, boolean refresh, String type) {
        lastSource = "backpack:" + type;
        requestList(listener, backpackRequest(listener, type), refresh, lastSource);
    }

    @Override
    public void loadBagGifts(GiftContract.GiftContractListener listener, boolean refresh) {
        loadPackageGifts(listener, refresh, "0");
    }

    @Override
    public void loadSceneGifts(GiftContract.GiftContractListener listener, boolean refresh) {
        // The scene is where the panel was opened from.
        lastSource = "scene:" + listener.getSourceType();
        ApiRequest.RequestBuilder builder = panelRequest(listener, "7", targetUid);
        builder.addParam("scene", listener.getSourceType());
        requestList(listener, builder, refresh, lastSource);
    }

    @Override
    public void loadTabGifts(GiftContract.GiftContractListener listener, boolean refresh) {
        lastSource = "7";
        requestList(listener, panelRequest(listener, "7", targetUid), refresh, lastSource);
    }

    @Override
    public void refreshGiftList(GiftContract.GiftContractListener listener, boolean refresh) {
        if (lastSource.startsWith("backpack:")) {
            requestList(listener, backpackRequest(listener, lastSource.substring("backpack:".length())), true, lastSource);
        } else if (lastSource.startsWith("scene:")) {
            loadSceneGifts(listener, true);
        } else {
            requestList(listener, panelRequest(listener, lastSource, lastTarget), true, lastSource);
        }
    }

    @Override
    public void loadToolsList(GiftContract.GiftContractListener listener, boolean refresh, String type) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(ApiPaths.VIR_PROP_CATE).setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("type", type);
        HttpClient.getInstance().request(builder, new ResponseCallback<GiftToolsListBean>() {
            @Override
            public void onSuccess(JSONObject response, @Nullable GiftToolsListBean data) {
                listener.onToolsListLoaded(0, null, data != null ? data : new GiftToolsListBean());
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                listener.onToolsListLoaded(code, msg, null);
            }
        }.setConvertClass(GiftToolsListBean.class).useLoading(!refresh).useDependContext(true, listener));
    }

    @Override
    public void loadIntimateIncome(GiftContract.GiftContractListener listener, String uids) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(ApiPaths.RELATION_INTIMACY_GIFT_INCOME_INFO).setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("uids", uids == null ? "" : uids);
        HttpClient.getInstance().request(builder, new ResponseCallback<IntimateGiftIncome>() {
            @Override
            public void onSuccess(JSONObject response, @Nullable IntimateGiftIncome data) {
                listener.onIntimateIncomeLoaded(0, null, data);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                listener.onIntimateIncomeLoaded(code, msg, null);
            }
        }.setConvertClass(IntimateGiftIncome.class).useDependContext(true, listener));
    }

    private ApiRequest.RequestBuilder panelRequest(GiftContract.GiftContractListener listener, String source, String targetUid) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(ApiPaths.VIR_GIFT_PANEL_LIST).setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("source", source);
        builder.addParam("sendGiftFrom", sendGiftFrom + "");
        builder.addParam("sendGiftType", sendVgiftType + "");
        if (!TextUtils.isEmpty(targetUid)) {
            builder.addParam("targetUid", targetUid);
        }
        if (listener.isInRoom() && !TextUtils.isEmpty(listener.getRoomId())) {
            builder.addParam("roomId", listener.getRoomId());
        }
        if (fansGiftMode) {
            builder.addParam("fans", "1");
        }
        return builder;
    }

    private ApiRequest.RequestBuilder backpackRequest(GiftContract.GiftContractListener listener, String type) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(ApiPaths.VIR_GIFT_BACKPACK_LIST).setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("type", type);
        return builder;
    }

    /** Runs a list request; the first load goes to onGiftListLoaded, a refresh to onGiftListUpdated. */
    private void requestList(GiftContract.GiftContractListener listener, ApiRequest.RequestBuilder builder, boolean refresh, String mode) {
        requesting = true;
        HttpClient.getInstance().request(builder, new ResponseCallback<GiftListBean>() {
            @Override
            public void onSuccess(JSONObject response, @Nullable GiftListBean data) {
                requesting = false;
                GiftListBean bean = data != null ? data : new GiftListBean();
                if (refresh) {
                    listener.onGiftListUpdated(0, null, bean, mode);
                } else {
                    listener.onGiftListLoaded(0, null, bean);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                requesting = false;
                if (refresh) {
                    listener.onGiftListUpdated(code, msg, null, mode);
                } else {
                    listener.onGiftListLoaded(code, msg, null);
                }
            }
        }.setConvertClass(GiftListBean.class).useLoading(!refresh).useDependContext(true, listener));
    }
}
