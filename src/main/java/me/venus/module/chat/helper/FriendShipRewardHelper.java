package me.venus.module.chat.helper;

import com.therouter.TheRouter;

import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;

/** Opens the friendship tree shared with a partner, with the reward its push offered. */
public final class FriendShipRewardHelper {

    private FriendShipRewardHelper() {
    }

    public static void openRewardPage(WELoversUserInfo partner, FriendShipTreeRewardWebInfo reward) {
        reward.friendUid = partner.getUid();
        TheRouter.build("/room/friendshipTree").withInt("uid", partner.getUid())
                .withSerializable("reward", reward).withString("source", "私聊").navigation();
    }
}
