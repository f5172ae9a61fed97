/*
 * Builds a confirm dialog whose 确认注销 button is wired after the dialog shows, so a tap sends the
 * cancel request instead of closing. The dialog stays up until the server answers. On success it
 * updates and saves the session user, posts the event, closes the dialog and finishes the host
 * activity; on failure it only shows the message.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.event.UpdateUserAuthEvent;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.AppCommonUtils;

/**
 * Asks before the user's real-name identity is cancelled (the identity page's title action). Once confirmed, the
 * server drops the identity ("user.identity.cancel"); the session's user is marked unverified, the settings hear of
 * it (UpdateUserAuthEvent) and the identity page closes.
 */
public class LogOffRealNameAuthPreDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("注销实名认证")
                .setMessage("注销后，需要实名的功能将无法使用，需重新认证后才能使用。确定注销吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认注销", null)
                .create();
        // Set on show, since getButton returns the button only once the dialog has been shown.
        // Without this, the builder's null listener would close the dialog before any request was
        // made.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> cancelIdentity()));
        return dialog;
    }

    private void cancelIdentity() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_IDENTITY_CANCEL);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // With no session user, only the local update is skipped; the event, toast and
                // closing still happen.
                if (UserSessionHelper.currentUser != null) {
                    UserSessionHelper.currentUser.setVerifyState(-1);
                    UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
                }
                // Posted after the session user is saved, so a subscriber that reads the session
                // user sees the new state.
                EventBus.getDefault().post(new UpdateUserAuthEvent());
                AppCommonUtils.showToast("已注销实名认证");
                dismissAllowingStateLoss();
                // The dialog is closed first. The host activity is finished only while the
                // fragment is still attached, since getActivity returns null otherwise.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
