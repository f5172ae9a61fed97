package me.venus.base.util;

import me.gardavo.venus.db.model.WELoversUserInfo;

/** Intimacy notices of a chat. */
public final class IntimacyUtil {

    private IntimacyUtil() {
    }

    /** Tells the user, once per partner, that their intimacy is full. */
    public static void notifyFullIntimacy(WELoversUserInfo info) {
        if (info == null) {
            return;
        }
        String key = "fullIntimacyNotified" + info.getUid();
        if (!SpUtil.getBoolean(key, false)) {
            SpUtil.putBoolean(key, true);
            AppCommonUtils.showToast("你与" + info.getNickname() + "的亲密度已满");
        }
    }
}
