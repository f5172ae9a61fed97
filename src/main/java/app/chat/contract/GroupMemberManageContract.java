/*
 * Contract for group member management. View2 shows remove and role-change results, looks up a
 * member's role by nickname, and shows a member load as a success flag, error text, list and extra
 * string. Presenter loads, refreshes and re-sorts members, returns the selected ones, and updates
 * the list with three extra ints.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupMemberInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群组成员模块契约类
 */
public class GroupMemberManageContract {

    public interface View2 extends BasePresenter {

        void showRemoveResult(String type, String nickname);

        /**
         * Looks up a role by nickname and returns it as an int.
         */
        int getMemberRole(String nickname);

        void showRoleChanged(int memberId, String type, String error);

        void showMembers(boolean success, String error, List<GroupMemberInfo> members, String extra);
    }

    public interface Presenter extends BaseView<View2> {

        void loadMembers();

        void refreshMembers();

        void onSortChanged(int id);

        List<GroupMemberInfo> getSelectedMembers();

        void setSortOrder(int memberId, int groupId);

        BaseActivity getContext();

        void hideLoading();

        boolean isContextFinish();

        void showLoading();

        void updateMemberList(List<GroupMemberInfo> members, int first, int second, int third);
    }

}
