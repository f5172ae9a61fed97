package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import me.venus.base.util.SpUtil;

/**
 * A notice for the user after login: the text stored under "loginNoticeText" (put there when the
 * login answer carries one) is shown once, then the chain goes on.
 */
public class LoginNoticeHelper extends RoomSupportStatus {
    public static final String NOTICE_KEY = "loginNoticeText";
    private final Activity activity;
    private AlertDialog dialog;

    public LoginNoticeHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onShow() {
        String notice = SpUtil.getString(NOTICE_KEY, "");
        if (TextUtils.isEmpty(notice) || activity.isFinishing()) {
            onDismissed();
            return;
        }
        SpUtil.putString(NOTICE_KEY, "");
        dialog = new AlertDialog.Builder(activity)
                .setMessage(notice)
                .setPositiveButton("知道了", null)
                .create();
        dialog.setOnDismissListener(d -> {
            dialog = null;
            onDismissed();
        });
        dialog.show();
    }

    @Override
    protected void onHide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
