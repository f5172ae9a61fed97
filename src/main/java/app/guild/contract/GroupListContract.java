/*
 * Pairs two callback interfaces for a group list: GroupListView, a BasePresenter2, sends a join
 * request for one group id and type, and GroupListPresenter, a BaseView, receives the loaded
 * groups with a result code and message.
 */
package app.guild.contract;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class GroupListContract {

    public interface GroupListView extends BasePresenter2 {
        void requestJoinGroup(HostContext hostContext, String groupId, int type);
    }

    public interface GroupListPresenter extends BaseView {
        void onGroupsLoaded(int result, String message, List<GroupBaseInfo> groups);
    }
}
