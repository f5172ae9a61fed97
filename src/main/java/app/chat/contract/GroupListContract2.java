/*
 * Contract for a group list. View2 reports a group rename and a change in whether a group is the
 * user's own, keyed by group id. Presenter holds the GroupListInfo list and its count, a search
 * keyword, and the host activity.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群聊列表模块契约类
 */
public class GroupListContract2 {

    public interface View2 extends BasePresenter {

        void onGroupUpdated(String groupId, String name);

        void onGroupStateChanged(String groupId, boolean isMine);
    }

    public interface Presenter extends BaseView<View2> {

        BaseActivity getHostActivity();

        void setKeyword(String keyword);

        List<GroupListInfo> getGroups();

        int getGroupCount();

        void setGroups(List<GroupListInfo> groups);
    }

}
