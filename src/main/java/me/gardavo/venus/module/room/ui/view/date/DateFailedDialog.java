/*
 * Shows a plain message saying a dating round failed, with one button that closes it. Callers can
 * query isShowing and close it through dismissDialog.
 */
package me.gardavo.venus.module.room.ui.view.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.module.room.R;

/** A dating round ended without a pair. */
public class DateFailedDialog extends DialogFragment {

    public boolean isShowing() {
        // getDialog is null before onCreateDialog has run and after the dialog is torn down; both
        // cases count as not showing.
        return getDialog() != null && getDialog().isShowing();
    }

    /** Closes the dialog if it shows (the room is left). */
    public void dismissDialog() {
        // Dismissing only while showing makes repeated calls, or calls before show, do nothing.
        if (isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.room9_dating_failed)
                .setPositiveButton(R.string.room9_dating_ok, null)
                .create();
    }
}
