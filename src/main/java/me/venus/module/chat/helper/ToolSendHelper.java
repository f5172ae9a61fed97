/*
 * Built with the page, the friend, the chat target and the sender, the helper sends a prop in two
 * steps. First a paid request goes to the server; only when it succeeds is a chat text naming the
 * prop sent. A failure only shows the server's message.
 */
package me.venus.module.chat.helper;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;

/**
 * Buys a prop of a chat message for the chat friend (virprop.chat.pay.send.prop, paid from the
 * treasure) and tells the friend in the chat.
 */
public class ToolSendHelper {

    private final BaseActivity activity;
    private final WELoversUserInfo userInfo;
    private final IMTO target;
    private final ImSendRequest sender;

    public ToolSendHelper(BaseActivity activity, WELoversUserInfo userInfo, IMTO target, ImSendRequest sender) {
        this.activity = activity;
        this.userInfo = userInfo;
        this.target = target;
        this.sender = sender;
    }

    public void send(View view, StoreTools tools) {
        // Nothing happens without a prop or a friend, or when isValidClick rejects the tap on the
        // view.
        if (tools == null || userInfo == null || !DensityUtil.isValidClick(view)) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virprop.chat.pay.send.prop")
                .addParam("propId", tools.id)
                .addParam("price", tools.price)
                .addParam("toUid", userInfo.getUid());
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                AppCommonUtils.showToast("赠送成功");
                // The chat text goes out only after the purchase succeeded, e.g. a prop named Rose
                // gives "送了你Rose"; the result of that send is not checked here.
                ImSender.sendText(sender, "送了你" + tools.name, new ImSendCallback(), target);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // The server's message is shown as it comes, and no chat text goes out.
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, activity));
    }
}
