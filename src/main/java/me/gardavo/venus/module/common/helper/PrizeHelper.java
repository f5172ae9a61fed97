package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import me.venus.base.util.SpUtil;

/**
 * The prize and notice dialog of the gift and tools pages (a message, or the prize of a type),
 * and the keys under which the pages keep a user's prize state per room: whether the recharge tip
 * was shown, how long the user stayed, whether a room prize is waiting. Only one dialog shows at
 * a time (isShowing).
 */
public class PrizeHelper {
    public static boolean isShowing;

    private final Activity activity;
    private String message;
    private String prizeType;
    private AlertDialog dialog;

    public PrizeHelper(Activity activity) {
        this.activity = activity;
    }

    private static String user() {
        return String.valueOf(UserSessionHelper.getCurrentUid());
    }

    public static String getRechargeKey() {
        return "prizeRecharged_" + user();
    }

    public static String rechargeTipKey(Object roomId) {
        return "prizeRechargeTip_" + user() + "_" + roomId;
    }

    public static String durationKey(Object roomId) {
        return "prizeDuration_" + user() + "_" + roomId;
    }

    public static String roomPrizeKey(Object roomId) {
        return "prizeRoom_" + user() + "_" + roomId;
    }

    /**
     * A user who has recharged gets no recharge tip.
     */
    public static boolean shouldSkipRechargeTip() {
        return SpUtil.getBoolean(getRechargeKey(), false);
    }

    /**
     * The dialog of this type was closed.
     */
    public static void onDialogClosed(String type) {
        isShowing = false;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || isShowing) {
            return;
        }
        String text = !TextUtils.isEmpty(message) ? message : "恭喜获得奖励，已放入你的背包";
        dialog = new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton("知道了", null)
                .create();
        dialog.setOnDismissListener(d -> onDialogClosed(prizeType));
        isShowing = true;
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
