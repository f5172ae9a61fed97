/*
 * Pairs a page interface with a presenter interface for group membership. Each presenter request
 * takes a HostContext plus a group or room id, and the page gets each outcome as a callback
 * carrying a code and a message.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.mvp.BaseMvpPresenter;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class GroupMemberContract {
    /**
     * The page: results for group actions and the group list arrive here with a code and message.
     */
    public interface GroupMemberView extends BaseMvpPresenter {
        void onGroupActionResult(int code, String message, String groupId);

        void onGroupListLoaded(int code, String message, List<GroupBaseInfo> list);

        void onHideLoading();
    }

    public interface GroupMemberPresenter extends BasePresenter2 {
        /**
         * The reason string is sent with the join request along with the group id.
         */
        void requestGroupJoin(HostContext hostContext, String groupId, String reason);

        void requestGroupQuit(HostContext hostContext, String groupId);

        /**
         * Takes a room id rather than a group id; the matching list reaches onGroupListLoaded.
         */
        void requestGroupList(HostContext hostContext, String roomId);
    }
}
