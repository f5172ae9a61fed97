/*
 * Contract for selecting group members. View2 reports an invite result as a success flag with an
 * id and name, and updates a count. Presenter loads, refreshes and shows GroupMemberBean lists,
 * and gives the total and selected counts, the selected members, the group id and the host
 * activity.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupMemberBean;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群组成员模块契约类
 */
public class GroupMemberSelectContract {

    public interface View2 extends BasePresenter {

        void showInviteResult(boolean success, String id, String name);

        void updateMemberCount(int id);
    }

    public interface Presenter extends BaseView<View2> {

        void loadMembers();

        void showMembers(List<GroupMemberBean> groupMemberBeans);

        int getMemberTotal();

        BaseActivity getHostActivity();

        void refreshMembers();

        List<GroupMemberBean> getSelectedMembers();

        String getGroupId();

        void hideLoading();

        boolean isContextFinish();

        int getSelectedCount();

        void showLoading();
    }

}
