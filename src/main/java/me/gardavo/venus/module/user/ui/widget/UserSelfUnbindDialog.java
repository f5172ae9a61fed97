/*
 * Shows a two-item list in an AlertDialog, reports the tapped item to the listener as a number
 * starting at 1, and then closes.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/** The ways to change a phone that can't receive its code: 1 the self-service page, 2 a real-name check. */
public class UserSelfUnbindDialog extends DialogFragment {

    public interface OnUnbindChoiceListener {
        void onUnbindChoice(int choice);
    }

    private OnUnbindChoiceListener listener;

    public void setOnChoiceListener(OnUnbindChoiceListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("原手机号无法接收验证码")
                .setItems(new String[]{"自助换绑", "实名认证换绑"}, (d, which) -> {
                    if (listener != null) {
                        // which is 0-based, so the first item reports 1 and the second reports 2.
                        // With no listener, a tap only closes the dialog.
                        listener.onUnbindChoice(which + 1);
                    }
                })
                .create();
    }
}
