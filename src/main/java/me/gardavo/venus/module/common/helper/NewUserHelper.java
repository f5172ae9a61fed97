/*
 * Shows the new-user gift notice at most once, using the shared preference
 * PREF_NEW_USER_OPEN_MAIN_PAGE as the guard. showNewUserGiftNotice sets that flag, adds a
 * NEW_USER_INSTALL red point with count 1 and posts a notification, but only while the flag is
 * still false. onInstall sets the same flag, removes that red point and sets the app badge to 0.
 * Calling onInstall first therefore stops any later notice.
 */
package me.gardavo.venus.module.common.helper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.venus.WeApplicationContext;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import notification.NotificationHelper;

public class NewUserHelper {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void showNewUserGiftNotice() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88780, new Class[0], void.class).isSupported) {
            return;
        }
        // The flag defaults to false, so a fresh install with no stored value shows the notice.
        boolean showed = SpUtil.getBoolean("PREF_NEW_USER_OPEN_MAIN_PAGE", false);
        if (!showed) {
            // The flag is written before the red point and notification, so later calls skip the
            // whole block.
            SpUtil.putBoolean("PREF_NEW_USER_OPEN_MAIN_PAGE", true);
            RedPointDao.getInstance().put(
                    "NEW_USER_INSTALL",
                    new RedPointValue().setNumberCount(1));
            NotificationHelper.show("恭喜获得新人礼包", "点击进入领取~");
        }
    }

    public static void onInstall() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 88781, new Class[0], void.class).isSupported) {
            return;
        }
        SpUtil.putBoolean("PREF_NEW_USER_OPEN_MAIN_PAGE", true);
        RedPointDao.getInstance().remove("NEW_USER_INSTALL");
        NotificationHelper.updateBadge(WeApplicationContext.getContext(), 0);
    }

}
