/*
 * Declares the presenter and view interfaces for managing a group's members. The presenter loads
 * members, removes them and sets their roles. The view is typed to that presenter through
 * BaseView; it shows pages and updates single rows.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupMemberInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群成员管理
 */
public class GroupMembersContract {

    public interface GroupMembersPresenter extends BasePresenter {
        void setMemberRole(int role, String groupId, String userId);

        int getMemberRole(String userId);

        /**
         * Paging is driven by a refresh flag, the member list already held and a lastId cursor.
         */
        void loadMembers(boolean refresh, String groupId, List<GroupMemberInfo> members, String lastId);

        void removeMember(String groupId, String userId);
    }

    public interface GroupMembersView extends BaseView<GroupMembersPresenter> {
        void finishRefresh();

        void finishLoadMore();

        /**
         * Rows are addressed by position in the list that getMembers returns.
         */
        void removeMemberAt(int position);

        void updateMemberRole(int position, int role);

        BaseActivity getContext();

        void hideLoading();

        List<GroupMemberInfo> getMembers();

        boolean isContextFinish();

        void showLoading();

        void showMembers(List<GroupMemberInfo> members, int total, int adminCount, int page);
    }
}
