/*
 * Shows a title and text, and on confirm sends a request carrying friendUid to the server method
 * that method() returns. Subclasses change the layout, method, title and text by overriding the
 * four hooks, and initViews uses them all. A success shows a toast and closes the dialog. A
 * failure shows the server's message and keeps the dialog open so the user can try again.
 */
package me.gardavo.venus.module.chat.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.chat.R;
import me.venus.base.util.AppCommonUtils;

/** Offers to revive the chat's spark, which went out; the confirm button asks the server to revive it. */
public class FireReviveDialog extends BaseDialogFragment {
    /**
     * Must be set before the confirm button is tapped, because it is sent as the request's
     * "friendUid" parameter.
     */
    protected String friendUid;

    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fire_revive;
    }

    /** The server call that brings the spark back. */
    protected String method() {
        // The request name sent on confirm. Subclasses override this to call a different server
        // method.
        return "spark.raising.reback.resume";
    }

    protected String title() {
        return "火花熄灭了";
    }

    protected String content() {
        return "你们的火花已经熄灭，现在复活可以保留火花等级";
    }

    /**
     * The title and content are read through the overridable hooks, so subclasses replace the text
     * without touching this method.
     */
    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.dlg_title)).setText(title());
        ((TextView) rootView.findViewById(R.id.dlg_content)).setText(content());
        rootView.findViewById(R.id.dlg_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        // Each tap on confirm sends a new request. Nothing stops a second tap while a request is
        // still in flight.
        rootView.findViewById(R.id.dlg_ok).setOnClickListener(v -> HttpClient.getInstance().request(
                new ApiRequest.RequestBuilder().setMethod(method()).addParam("friendUid", friendUid),
                new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(JSONObject response, Object data) {
                        AppCommonUtils.showToast("火花已恢复");
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(JSONObject response, int code, String msg) {
                        // The dialog stays open on failure, so the user can retry or cancel.
                        AppCommonUtils.showToast(msg);
                    }
                }));
    }
}
