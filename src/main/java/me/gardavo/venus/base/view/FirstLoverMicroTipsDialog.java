package me.gardavo.venus.base.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The tips shown before a user's first love link-mic order: what such an order is; "去接单" goes on with the
 * order (the listener's sure), "取消" only closes.
 */
public class FirstLoverMicroTipsDialog extends DialogFragment {

    public interface firstLoverMicrolistener {
        void sure();
    }

    private firstLoverMicrolistener listener;

    public void setListener(firstLoverMicrolistener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("恋爱连麦")
                .setMessage("接单后将与老板连麦互动，请保持礼貌与耐心")
                .setNegativeButton("取消", (dialog, which) -> dismiss())
                .setPositiveButton("去接单", (dialog, which) -> {
                    if (listener != null) {
                        listener.sure();
                    }
                })
                .create();
    }
}
