package me.gardavo.venus.module.chat.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import app.chat.contract.LuckBagContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.gardavo.venus.db.ChatDbManager;
import me.venus.base.util.AppConfig;

/**
 * The group history page's presenter (LuckBagContract.View2 is its presenter side): pages of the group's kept
 * messages next to a message, and what a luck bag of a message gave (virgift.luckbag.send.result).
 */
public class GroupHistoryPresenter extends BasePresenterImpl<LuckBagContract.Presenter> implements LuckBagContract.View2 {

    private static final int PAGE_SIZE = 20;

    /**
     * A page of the group groupId's messages next to the message msgId: "up" the newer ones (from msgId itself on
     * the first load), else the older ones; the page shows them with the direction.
     */
    @Override
    public void showSendResult(String groupId, int msgId, int value, String direction, boolean first) {
        boolean newer = TextUtils.equals(direction, "up");
        view.showLuckBagHistory(ChatDbManager.findGroupHistories(groupId, msgId, newer, first, PAGE_SIZE), direction);
    }

    /** A luck bag of a message (id its send): what it gave. */
    @Override
    public void onLuckBagReceived(HostContext hostContext, int id, int luckBagType) {
        loadLuckBag(hostContext, id, luckBagType);
    }

    /** A gift of type 4 (a luck bag given as a gift): what it gave. */
    @Override
    public void onLuckBagLoaded(HostContext hostContext, int id) {
        loadLuckBag(hostContext, id, 4);
    }

    private void loadLuckBag(HostContext hostContext, int id, int luckBagType) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("virgift.luckbag.send.result").setBaseUrl(AppConfig.ApiEndpoints.GIFT_API);
        builder.addParam("id", "" + id);
        builder.addParam("v", "2.0");
        HttpClient.getInstance().request(builder, new ResponseCallback<LuckBagSendResult>() {
            @Override
            public void onSuccess(JSONObject result, LuckBagSendResult luckBagSendResult) {
                luckBagSendResult.luckBagType = luckBagType;
                view.onSendResult(0, null, luckBagSendResult);
            }

            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) {
                view.onSendResult(-1, errorMsg, null);
            }
        }.setConvertReference(new TypeReference<LuckBagSendResult>() {
        }).useDependContext(true, hostContext).useLoading(false));
    }
}
