/*
 * Builds a confirm dialog whose text names the bean cost, the day and the reward. Confirming sends
 * user.sign.resign with that day. On success it closes and passes the reward parsed from the
 * response to the listener. On failure it shows the server message and stays open, so the user can
 * retry or cancel.
 */
package me.gardavo.venus.base.view;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.NewSignAward;
import me.venus.base.util.AppCommonUtils;

/**
 * Asks before a missed sign-in day is signed afterwards for beans (user.sign.resign); on success
 * the listener gets the day's reward.
 */
public class ResignIdolDialog extends WeAlertDialog {

    public interface onClickListener {
        void onReissueListener(NewSignAward award);
    }

    public ResignIdolDialog(Context context, NewSignAward award, int resignBeans, onClickListener listener) {
        super(context, false);
        setTitle("补签");
        // For example, 20 beans, day 3 and reward "X" read as 花费20豆补签第3天，获得"X".
        setContent("花费" + resignBeans + "豆补签第" + award.signDay + "天，获得\"" + award.rewardName + "\"");
        setLeftButton("取消", v -> dismiss());
        setRightButton("补签", v -> {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            builder.setMethod("user.sign.resign");
            builder.addParam("signDay", award.signDay);
            HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(JSONObject response, Object data) {
                    dismiss();
                    // The listener gets null when the response or its "data" object is absent, so
                    // it must accept null.
                    JSONObject reward = response == null ? null : response.getJSONObject("data");
                    listener.onReissueListener(reward == null ? null : reward.toJavaObject(NewSignAward.class));
                }

                @Override
                public void onFail(JSONObject response, int code, String msg) {
                    // The dialog is not dismissed here.
                    AppCommonUtils.showToast(msg);
                }
            });
        });
    }
}
