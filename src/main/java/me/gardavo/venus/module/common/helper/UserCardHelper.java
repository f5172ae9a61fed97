package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import ActivityManager2.ActivityTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.helper.ReportDialogHelper;

/**
 * Opens the report choices (ReportDialogHelper) on the screen in front, for a user (by uid) or a room
 * (by room id); type is the kind of what is reported (MatchRingtoneRes user 1 / room 2, or ApiUser's types).
 */
public final class UserCardHelper {

    private UserCardHelper() {
    }

    public static void showUserCard(String uid, int type) {
        open(parseUid(uid), uid, type);
    }

    public static void openUserCard(String uid, int type) {
        open(parseUid(uid), uid, type);
    }

    public static void openCard(String uid, int type) {
        open(parseUid(uid), uid, type);
    }

    /** Reports a room: no uid, the room id as refId. */
    public static void showCard(String roomId, int type) {
        open(0, roomId, type);
    }

    private static void open(int uid, String refId, int type) {
        Activity top = ActivityTracker.topActivity();
        if (!(top instanceof BaseActivity) || top.isFinishing()) {
            return;
        }
        new ReportDialogHelper((BaseActivity) top).show(uid, refId, type);
    }

    private static int parseUid(String uid) {
        try {
            return Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
