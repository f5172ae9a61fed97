/*
 * Shows the inviting partner's head image and a fixed title, and turns the OK button into the open
 * button, whose tap sends "chat.dynamic.follow.redpacket.open" with the uid argument through
 * HttpClient. On success a toast reports the amount from the response's data and the dialog
 * closes; on failure the server's message is toasted and the dialog stays open for another tap.
 */
package me.gardavo.venus.module.chat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.chat.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The red packet a chat partner's invitation brings (arguments: the partner's "uid" and head image
 * "url"); opening it asks the server for the packet.
 */
public class ChatReceiveInviteRedpacketDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_follow_redpacket;
    }

    @Override
    public void initViews(View rootView) {
        // Read once here, so the click lambda captures this value; with no arguments the uid stays
        // null.
        String uid = getArguments() == null ? null : getArguments().getString("uid");
        ImageLoader.load((ImageView) rootView.findViewById(R.id.dlg_image), getArguments() == null ? null : getArguments().getString("url"));
        ((TextView) rootView.findViewById(R.id.dlg_title)).setText("TA送你一个邀请红包");
        TextView open = rootView.findViewById(R.id.dlg_ok);
        open.setText("开");
        open.setOnClickListener(v -> HttpClient.getInstance().request(
                new ApiRequest.RequestBuilder().setMethod("chat.dynamic.follow.redpacket.open").addParam("uid", uid),
                new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(JSONObject response, Object data) {
                        // With no response or no data object the toast carries just the fixed
                        // success text; with data {"amount": 5} it adds the amount 5, and a
                        // missing amount reads as 0.
                        JSONObject packet = response == null ? null : response.getJSONObject("data");
                        AppCommonUtils.showToast("领取成功" + (packet == null ? "" : "，获得" + packet.getIntValue("amount") + "金豆"));
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(JSONObject response, int code, String msg) {
                        AppCommonUtils.showToast(msg);
                    }
                }));
    }
}
