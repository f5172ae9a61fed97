package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupMemberBean;
import me.gardavo.venus.base.model.chat.GroupRoleDetailBean;
import me.gardavo.venus.base.mvp.BasePresenter2;

/**
 * The requests of the group member page: a page of members ("down" from the start, "up" the next), removals
 * from a group or a fleet, a search of the loaded members, a member's new rank, and a member added to the list.
 */
public interface GroupMemberPresenter extends BasePresenter2<GroupMemberView> {

    void loadMembers(int groupId, String sortOrder);

    void removeMember(int groupId, List<Integer> uids);

    void removeMember(int groupId, String uid);

    void removeFleetMember(int teamCarId, List<Integer> uids);

    void searchMembers(List<GroupMemberBean> members, String key);

    void changeRole(int position, GroupRoleDetailBean newRole, int uid);

    void addMember(int groupType, int groupId, int groupRole, GroupMemberBean user);
}
