package me.venus.base.util;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.venus.WeApplicationContext;

/** The lovers (chat partners) the app holds, by uid. */
public final class LoverCache {
    private static final LoverCache INSTANCE = new LoverCache();

    private LoverCache() {
    }

    public static LoverCache getInstance() {
        return INSTANCE;
    }

    /** The relation type of the user with this uid (0 when none is known). */
    public int getRelation(String uid) {
        Object lover = WeApplicationContext.getInstance().loverCache.findUser(uid);
        return lover instanceof WELoversUserInfo ? ((WELoversUserInfo) lover).relationType : 0;
    }
}
