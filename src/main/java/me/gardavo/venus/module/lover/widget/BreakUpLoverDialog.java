/*
 * Shows a confirm dialog built from the values given to setData, and on confirm sends one request
 * ending the relation with that uid. On success the friend's entry is removed from the shared
 * lovers manager under its map key, listeners are told once, a toast confirms and the dialog
 * closes. On failure only the server's message is shown, and the dialog stays open for another try
 * or a cancel. setData has to run before the views are built, because initViews reads the fields
 * only once.
 */
package me.gardavo.venus.module.lover.widget;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseDialogFragment;
import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;

/**
 * Asks to end the relation with one friend (the days known and the intimacy shown), and ends it
 * (user.follow.batch.remove); the friend then leaves the chat list.
 */
public class BreakUpLoverDialog extends BaseDialogFragment {
    private String uid;
    private String nickname;
    private int days;
    private int intimacy;

    /**
     * Stores the friend and the figures for the confirm text; nothing is redrawn, so a later call
     * does not change a dialog already shown.
     */
    public void setData(String uid, String nickname, int days, int intimacy) {
        this.uid = uid;
        this.nickname = nickname;
        this.days = days;
        this.intimacy = intimacy;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lovers_batch_confirm;
    }

    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_batch_confirm_title)).setText(R.string.break_up_lover_title);
        ((TextView) rootView.findViewById(R.id.tv_batch_confirm_content))
                .setText(getString(R.string.break_up_lover_confirm, days, intimacy, nickname));
        rootView.findViewById(R.id.tv_batch_confirm_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        rootView.findViewById(R.id.tv_batch_confirm_ok).setOnClickListener(v -> breakUp());
    }

    private void breakUp() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.follow.batch.remove");
        // A single uid goes as the whole uids value, the same parameter the batch dialog fills
        // with a comma-joined list.
        builder.addParam("uids", uid);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                WeApplicationContext.getInstance().loversManager.remove(WELoversUserInfo.createMapKey(uid));
                // Runs once, after the removal, so observers of the manager redraw without this
                // friend.
                WeApplicationContext.getInstance().loversManager.notifyChanged();
                AppCommonUtils.showToast("已解除关系");
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        });
    }
}
