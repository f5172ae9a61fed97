/*
 * Contract for picking a group. View2 reports the chosen group as two strings and shows list loads
 * with a success flag, error text, error code and GroupListInfo list. Presenter loads, pages and
 * refreshes groups, stores them, and exposes the host activity and loading calls.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群组模块契约类
 */
public class GroupSelectContract {

    public interface View2 extends BasePresenter {

        void onGroupSelected(String first, String second);

        void showGroupList(boolean success, String error, String errorCode, List<GroupListInfo> groups);
    }

    public interface Presenter extends BaseView<View2> {

        void loadGroups();

        void loadMoreGroups();

        BaseActivity getHostActivity();

        void refreshGroups();

        void hideLoading();

        boolean isContextFinish();

        void setGroups(List<GroupListInfo> groups);

        void showLoading();
    }

}
