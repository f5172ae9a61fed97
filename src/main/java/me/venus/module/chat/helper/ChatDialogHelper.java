/*
 * Shows one chat friend at a time in a DialogFragment. show closes any open dialog through
 * dismiss, sets the friend and the current listener directly on the fragment's fields, and commits
 * it tagged with this class's simple name. The fields are not put in the fragment's arguments, so
 * a dialog the system rebuilds comes back without its friend and closes itself in onCreateDialog.
 */
package me.venus.module.chat.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.venus.base.util.DateTimeUtil;

/**
 * Shows the chat friend in a dialog (name and online state); "查看主页" hands the friend to the
 * listener's onUserClick.
 */
public class ChatDialogHelper {

    private final FragmentManager fragmentManager;
    private ChatActionListener listener;
    private UserDialog dialog;

    public ChatDialogHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    public void show(WELoversUserInfo userInfo) {
        // Committing a fragment after the host has saved its state throws, so a show in that
        // window is dropped. A null friend is dropped as well.
        if (userInfo == null || fragmentManager.isStateSaved()) {
            return;
        }
        // Only one dialog is kept, so the previous one is closed before its reference is replaced.
        dismiss();
        dialog = new UserDialog();
        dialog.userInfo = userInfo;
        // The listener is copied now, so a later setListener does not reach a dialog that is
        // already open.
        dialog.listener = listener;
        dialog.show(fragmentManager, getClass().getSimpleName());
    }

    public void dismiss() {
        // isAdded skips a dialog the user already closed. The state-loss variant lets this run
        // after the host has saved its state.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = null;
    }

    /** The dialog of one friend; recreated after a restore (without its friend) it closes. */
    public static class UserDialog extends DialogFragment {
        WELoversUserInfo userInfo;
        ChatActionListener listener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (userInfo == null) {
                dismissAllowingStateLoss();
                // Returns the base dialog only because this method may not return null; the
                // dismissal above closes it at once.
                return super.onCreateDialog(savedInstanceState);
            }
            return new AlertDialog.Builder(requireContext())
                    .setTitle(userInfo.getNickname())
                    .setMessage(DateTimeUtil.formatOnlineStatus(userInfo.getActionTime()))
                    .setPositiveButton("查看主页", (d, which) -> {
                        if (listener != null) {
                            listener.onUserClick(String.valueOf(userInfo.getUid()));
                        }
                    })
                    .setNegativeButton("关闭", null)
                    .create();
        }
    }
}
