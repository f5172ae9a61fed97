/*
 * Shows a dating-success message built from the two matched users' uids, which are passed in with
 * setUsers. Whenever the dialog goes away, by its button, by back or any other way, it notifies
 * the OnSoundCompleteListener. setUsers has to be called before the dialog is created, since the
 * message is built once in onCreateDialog.
 */
package me.gardavo.venus.module.room.ui.view.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.base.model.chat.DatingUser;
import me.gardavo.venus.module.room.R;

/**
 * A dating matched a pair: the two guests' card. Its closing ends the success moment: the
 * listener hears it (the room goes on with the result).
 */
public class DateSuccessDialog extends DialogFragment {

    public interface OnSoundCompleteListener {
        void onSoundComplete(DateSuccessDialog dialog);
    }

    private DatingUser first;
    private DatingUser second;
    /**
     * Set from outside and not saved, so a dialog recreated from saved state notifies nobody.
     */
    private OnSoundCompleteListener listener;

    public void setUsers(DatingUser first, DatingUser second) {
        this.first = first;
        this.second = second;
    }

    public void setOnSoundCompleteListener(OnSoundCompleteListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A user that was never set shows as uid 0 in the formatted message.
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.room9_dating_success,
                        first != null ? first.getUid() : 0, second != null ? second.getUid() : 0))
                .setPositiveButton(R.string.room9_dating_ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismissal handling runs first; then the listener is told, and it
        // receives this dialog so it can tell which one closed.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onSoundComplete(this);
        }
    }
}
