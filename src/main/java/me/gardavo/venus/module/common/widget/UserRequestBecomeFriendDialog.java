/*
 * Shows a friend request taken from the dialog's arguments, with the title, body and button label
 * all set in code. Agreeing sends one follow request for the requester's uid, and only a
 * successful reply toasts and closes the dialog. Cancel closes it without any request.
 */
package me.gardavo.venus.module.common.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.common.R;
import me.venus.base.util.AppCommonUtils;

/** A user's request to become friends: agreeing follows the user back, which makes the two friends. */
public class UserRequestBecomeFriendDialog extends BaseDialogFragment {

    /** Android re-creates the dialog through this constructor; the request is then in its arguments. */
    public UserRequestBecomeFriendDialog() {
    }

    /**
     * Stores the request in the arguments under "request" as a Serializable, so the dialog can
     * read it back after Android re-creates it.
     */
    public UserRequestBecomeFriendDialog(IMMatchRelationPb.IMFriendApplyRequest request) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("request", request);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_request_become_friend;
    }

    @Override
    public void initViews(View rootView) {
        // requireArguments throws when no arguments were set, so the dialog must be built with the
        // one-argument constructor or restored by Android together with its arguments.
        IMMatchRelationPb.IMFriendApplyRequest request = (IMMatchRelationPb.IMFriendApplyRequest) requireArguments().getSerializable("request");
        ((TextView) rootView.findViewById(R.id.dlg_title)).setText("好友申请");
        ((TextView) rootView.findViewById(R.id.dlg_content)).setText("TA想和你成为好友，同意后你们将互相关注");
        TextView agree = rootView.findViewById(R.id.dlg_ok);
        agree.setText("同意");
        rootView.findViewById(R.id.dlg_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        // The uid goes in text form as the only value of "uids". On failure the server's message
        // is toasted and the dialog stays open.
        agree.setOnClickListener(v -> HttpClient.getInstance().request(
                new ApiRequest.RequestBuilder().setMethod("user.follow.batch").addParam("uids", String.valueOf(request.getUid())),
                new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(JSONObject response, Object data) {
                        AppCommonUtils.showToast("你们已经是好友了");
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(JSONObject response, int code, String msg) {
                        AppCommonUtils.showToast(msg);
                    }
                }));
    }
}
