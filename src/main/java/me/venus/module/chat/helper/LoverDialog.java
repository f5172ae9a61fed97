package me.venus.module.chat.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import me.gardavo.venus.module.BaseHelper;
import me.venus.base.R;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;

/**
 * The lover room's daily popup over a room page: shown at most once a day (the day it was shown
 * is kept under getSpKey()), through the page's fragment manager, while the helper is attached.
 */
public class LoverDialog extends BaseHelper {

    private final FragmentManager fragmentManager;

    public LoverDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Where the day of the last popup is kept. */
    public static String getSpKey() {
        return "room_lover_popup_date";
    }

    public void show() {
        if (lifecycleOwner == null || fragmentManager.isStateSaved()) {
            return;
        }
        new Popup().show(fragmentManager, LoverDialog.class.getSimpleName());
        SpUtil.putString(getSpKey(), DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis()));
    }

    public void showDialog() {
        show();
    }

    /** The popup itself: what the lover room is for. */
    public static class Popup extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.room_lover_popup)
                    .setPositiveButton(R.string.confirm, null)
                    .create();
        }
    }
}
