/*
 * Shows an edit box holding the tool's current custom text, with its description as the hint, and
 * saves the trimmed input to the server for the tool id kept in the arguments. On success it posts
 * a RefreshToolsEvent carrying the id and the new text, then closes. On failure it shows the
 * server's message and stays open for another try.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.event.RefreshToolsEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;

/**
 * Edits a tool's custom text ("user.prop.custom.text"); a saved text is posted on "refreshTools",
 * where the tools list shows it on the tool's row.
 */
public class InputCustomTextDialog extends DialogFragment {

    /** Android re-creates the dialog through this constructor; the tool and its texts are then in its arguments. */
    public InputCustomTextDialog() {
    }

    /**
     * The values are read back only through requireArguments, so a dialog made with the empty
     * constructor and given no arguments throws when it shows.
     */
    public InputCustomTextDialog(int pid, String customText, String customTextDesc) {
        Bundle arguments = new Bundle();
        arguments.putInt("pid", pid);
        arguments.putString("customText", customText);
        arguments.putString("customTextDesc", customTextDesc);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.widget.EditText input = new android.widget.EditText(requireContext());
        input.setText(requireArguments().getString("customText"));
        input.setHint(requireArguments().getString("customTextDesc"));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("编辑文案")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The positive button gets its handler only once the dialog shows, replacing the default
        // that would close the dialog at once. The dialog then stays open until the save succeeds.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> save(input.getText().toString().trim())));
        return dialog;
    }

    /**
     * Sends the text as given, so an emptied box saves an empty text rather than being refused.
     */
    private void save(String text) {
        int pid = requireArguments().getInt("pid");
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("user.prop.custom.text");
        // The tool id is sent as a string under propId; for example, pid 12 goes out as 12.
        builder.addParam("propId", String.valueOf(pid));
        builder.addParam("customText", text);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                RefreshToolsEvent event = new RefreshToolsEvent();
                event.pid = pid;
                event.customText = text;
                LiveDataBus.getInstance().with("refreshTools").setValue(event);
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
