package me.venus.module.chat.helper;

import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;

/** A part of the chat page that shows a reward of the relation (the friendship tree). */
public interface ChatSubHelper {
    void show(WELoversUserInfo user, FriendShipTreeRewardWebInfo info);

    /** Takes away what it shows. */
    void reset();

    /** True while it shows something; the page then leaves its own banners alone. */
    boolean isBusy();
}
