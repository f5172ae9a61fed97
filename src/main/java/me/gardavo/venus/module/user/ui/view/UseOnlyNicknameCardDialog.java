/*
 * Asks for a new nickname in an alert dialog and sends it together with the card's prop id. The
 * dialog closes only after the server accepts the change.
 */
package me.gardavo.venus.module.user.ui.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/** Uses a nickname-only card: the user's new nickname, changed with the card ("userinfo.update.nickname.virprop"). */
public class UseOnlyNicknameCardDialog extends DialogFragment {
    /**
     * The card's prop id, which the caller sets before showing. It stays 0 if it is never set.
     */
    private int toolsId;

    public void setToolsId(int toolsId) {
        this.toolsId = toolsId;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setHint("请输入新昵称");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("仅昵称生效卡")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The positive button exists only once the dialog is shown, so its listener is replaced
        // here. Replacing it stops the default close on click, so the dialog stays open on empty
        // input or a failed request.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> save(input.getText().toString().trim())));
        return dialog;
    }

    private void save(String nickname) {
        // The input is trimmed first, so a name made only of spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(nickname)) {
            AppCommonUtils.showToast("请输入新昵称");
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("userinfo.update.nickname.virprop");
        builder.addParam("propId", String.valueOf(toolsId));
        builder.addParam("nickname", nickname);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                AppCommonUtils.showToast("修改成功");
                dismiss();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // The server message is shown, and the dialog stays open for another try.
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
