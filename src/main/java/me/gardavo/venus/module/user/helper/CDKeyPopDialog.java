/*
 * Dialog fragment that takes a typed code and sends it in a cdkey.exchange request together with
 * the relation id. The positive button is wired only once the dialog is shown, so a tap runs
 * exchange without closing the dialog. The request's callbacks report to the optional listener and
 * close the dialog only on success. setRelationId and setOnExchangeListener must be called before
 * the tap for their values to be used.
 */
package me.gardavo.venus.module.user.helper;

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

/**
 * Exchanges a code ("CDKey") for a tool ("cdkey.exchange"), from the my-tools page or, with the
 * relation's id, from a relation's settings. The listener gets the result code and the id of the
 * relation that a relation card's code belongs to (0 for a tool).
 */
public class CDKeyPopDialog extends DialogFragment {

    public interface OnExchangeListener {
        void onExchange(int code, Integer data);
    }

    private OnExchangeListener listener;
    /**
     * This defaults to 0 when setRelationId is never called, and it is then sent as the string
     * "0".
     */
    private int relationId;

    public void setOnExchangeListener(OnExchangeListener listener) {
        this.listener = listener;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public boolean isShowing() {
        // getDialog is null before onCreateDialog has run, so this reads false then.
        return getDialog() != null && getDialog().isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setHint("请输入兑换码");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("兑换码")
                .setView(input)
                .setPositiveButton("兑换", null)
                .create();
        // The button exists only after show, and replacing its click listener here stops
        // AlertDialog from dismissing on each tap, so a rejected code leaves the input open for
        // another try.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> exchange(input.getText().toString().trim())));
        return dialog;
    }

    private void exchange(String key) {
        if (TextUtils.isEmpty(key)) {
            AppCommonUtils.showToast("请输入兑换码");
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("cdkey.exchange");
        builder.addParam("cdkey", key);
        builder.addParam("relationId", String.valueOf(relationId));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                AppCommonUtils.showToast(response.getString("errMsg"));
                if (listener != null) {
                    // fastjson's getIntValue yields 0 when data is missing, so a tool exchange
                    // reports 0 as the relation id.
                    listener.onExchange(0, response.getIntValue("data"));
                }
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
                if (listener != null) {
                    listener.onExchange(code, null);
                }
            }
        });
    }
}
