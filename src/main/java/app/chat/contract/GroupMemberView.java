package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupMemberBean;
import me.gardavo.venus.base.model.chat.GroupRoleDetailBean;

/**
 * The group member page (GroupMemberActivity): the members loaded (code 0) or the failure, removals, a
 * filtered or changed list, and the role picker for the member at a position.
 */
public interface GroupMemberView {

    /** The page's list, into which loaded pages are merged. */
    List<GroupMemberBean> getMembers();

    void onMembersLoaded(int code, String message, List<GroupMemberBean> memberList);

    void onRemoveSuccess(List<Integer> uids);

    void onDeleteResult(List<Integer> uids, Boolean isDisband);

    void onMembersUpdated(List<GroupMemberBean> members);

    void showSetRoleDialog(List<GroupRoleDetailBean> roleList, int position);

    boolean isFleetGroup();

    void hideLoading();
}
