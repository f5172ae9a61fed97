package me.gardavo.venus.module.chat.ui.fragment;

import me.gardavo.venus.db.model.GroupBaseInfo;
import one.assistant.ShareOrderActivity;

/** The groups tab of the order share page (ShareOrderActivity): a group tapped gets the order. */
public class MyGroupsForOrderShareFragment extends MyGroupsFragment {

    @Override
    protected void onGroupClick(GroupBaseInfo group) {
        if (getActivity() instanceof ShareOrderActivity) {
            ((ShareOrderActivity) getActivity()).shareToCircle(String.valueOf(group.groupId), group.groupName, group.imgUrl);
        }
    }
}
