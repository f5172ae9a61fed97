package me.gardavo.venus.module.chat.ui.fragment;

import me.gardavo.venus.db.model.WELoversUserInfo;
import one.assistant.ShareOrderActivity;

/** The friends tab of the order share page (ShareOrderActivity): a friend tapped gets the order. */
public class MyFriendForOrderShareFragment extends MyFriendFragment {

    @Override
    protected void onFriendClick(WELoversUserInfo user) {
        if (getActivity() instanceof ShareOrderActivity) {
            ((ShareOrderActivity) getActivity()).shareToFriend(String.valueOf(user.getUid()), user.getNickname(),
                    user.getHeadImgSmallUrl());
        }
    }
}
