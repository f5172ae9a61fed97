/*
 * Builds an alert dialog with two text fields, name and ID number. Once both are filled it passes
 * them, trimmed, to the Callback. The submit button's listener is replaced after the dialog shows,
 * so a click does not close it by itself and an incomplete form stays open.
 */
package me.gardavo.venus.base.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import me.venus.base.util.AppCommonUtils;

/** Asks the real name and the ID card number; the caller sends them to the server's check. */
public class AuthenticationDialog extends DialogFragment {

    public interface Callback {
        void onSubmit(String name, String cardId);
    }

    /**
     * A plain field, so a dialog the framework re-creates has no callback until setCallback is
     * called again. Submit then only dismisses the dialog.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(requireContext());
        name.setHint("真实姓名");
        EditText cardId = new EditText(requireContext());
        cardId.setHint("身份证号");
        form.addView(name);
        form.addView(cardId);
        // The positive button gets a null listener here because the buttons can be fetched only
        // once the dialog is shown. The real handler is attached in the show listener.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("实名认证")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", null)
                .create();
        // An empty field keeps the dialog open with a hint; the callback gets both fields filled.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trimmed, so a field holding only spaces counts as empty.
            String n = name.getText().toString().trim();
            String c = cardId.getText().toString().trim();
            if (TextUtils.isEmpty(n) || TextUtils.isEmpty(c)) {
                AppCommonUtils.showToast("请填写姓名和身份证号");
                return;
            }
            // The dialog is dismissed before the callback runs.
            dismiss();
            if (callback != null) {
                callback.onSubmit(n, c);
            }
        }));
        return dialog;
    }
}
