package me.venus.module.chat.helper;

import android.view.ViewGroup;

import com.therouter.TheRouter;

import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;

/** The friendship tree of a chat: opens a partner's tree, and shows a reward of the tree as a bar that opens it. */
public class FriendShipTreeHelper extends ChatTipBar implements ChatSubHelper {

    public FriendShipTreeHelper(ViewGroup container) {
        super(container);
    }

    public static void openTree(int uid) {
        TheRouter.build("/room/friendshipTree").withInt("uid", uid).withString("source", "私聊").navigation();
    }

    @Override
    public void show(WELoversUserInfo partner, FriendShipTreeRewardWebInfo reward) {
        showText("友谊树奖励：" + reward.discount + "折优惠，点击领取").setOnClickListener(v -> {
            hide();
            FriendShipRewardHelper.openRewardPage(partner, reward);
        });
    }

    @Override
    public void reset() {
        hide();
    }

    @Override
    public boolean isBusy() {
        return isShowing();
    }
}
