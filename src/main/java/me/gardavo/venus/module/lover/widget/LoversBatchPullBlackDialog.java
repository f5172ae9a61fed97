/*
 * Keeps a copy of the chosen users, shows how many there are in a confirm dialog, and on confirm
 * sends all their uids in one blocking request. On success the shared lovers manager's
 * onUserBlocked runs for each uid, listeners are told once, the dialog closes and the optional
 * callback runs. On failure the server's message is toasted and the dialog stays open.
 */
package me.gardavo.venus.module.lover.widget;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseDialogFragment;
import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;

/**
 * Asks to block the users chosen on the chat list (its batch mode), and blocks them all in one
 * request (user.pull.black.batch); they join the blacklist and leave the chat list.
 */
public class LoversBatchPullBlackDialog extends BaseDialogFragment {

    /** Told when the chosen users were blocked. */
    public interface Callback {
        void onDone();
    }

    private final List<WELoversUserInfo> selectedUsers = new ArrayList<>();
    private Callback callback;

    /**
     * Copies the given users, so later changes to the caller's list do not change who is blocked;
     * null leaves none, and the confirm text then shows a count of 0.
     */
    public void setSelectedUsers(List<WELoversUserInfo> users) {
        selectedUsers.clear();
        if (users != null) {
            selectedUsers.addAll(users);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lovers_batch_confirm;
    }

    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_batch_confirm_title)).setText(R.string.batch_pull_black);
        ((TextView) rootView.findViewById(R.id.tv_batch_confirm_content))
                .setText(getString(R.string.batch_pull_black_confirm, selectedUsers.size()));
        rootView.findViewById(R.id.tv_batch_confirm_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        rootView.findViewById(R.id.tv_batch_confirm_ok).setOnClickListener(v -> pullBlack());
    }

    private void pullBlack() {
        List<String> uids = new ArrayList<>();
        for (WELoversUserInfo user : selectedUsers) {
            uids.add(String.valueOf(user.getUid()));
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.pull.black.batch");
        // The uids go as one comma-joined string, e.g. "12,34" for two users.
        builder.addParam("uids", android.text.TextUtils.join(",", uids));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Uses the uid strings that were sent; each goes through onUserBlocked rather than
                // a plain remove, and notifyChanged follows once after the loop.
                for (String uid : uids) {
                    WeApplicationContext.getInstance().loversManager.onUserBlocked(uid);
                }
                WeApplicationContext.getInstance().loversManager.notifyChanged();
                dismissAllowingStateLoss();
                // The callback runs only after the dialog is dismissed, and only when one was set.
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
