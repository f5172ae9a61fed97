/*
 * Contract for a group detail screen. View2 receives coded results for setup, announcement and
 * name changes. It also gets member count and group name updates, join results with a HostContext,
 * and events for dissolving, leaving and name-card changes, each keyed by group id or card text.
 * Presenter loads the detail and fans, updates group info by type, sets mute-all, kicks members,
 * modifies member cards, stores the fans config, and exposes the activity, group id, owner id and
 * loading state.
 */
package app.chat.contract;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.GroupDetailFansConfig;
import me.gardavo.venus.base.model.chat.GroupDetailFullBean;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群组详情模块契约类
 */
public class GroupDetailContract {

    public interface View2 extends BasePresenter {

        void showSetupResult(int code, String message);

        void refreshHeader();

        void showMemberCount(int memberCount);

        void showAnnouncement(int code, String message);

        void showNameChanged(int code, String message);

        void showGroupName(String first, String second);

        void onGroupInfoChanged(String first, String second);

        void onEventDissolveGroup(String groupId);

        void onEventExitGroup(String groupId);

        void onEventNameCard(String nameCard);

        void showJoinResult(HostContext hostContext, String first, String second);
    }

    public interface Presenter extends BaseView<View2> {

        void loadGroupDetail();

        void loadFans();

        void updateGroupInfo(int type, String info, int value);

        void setMuteAll(int status);

        /**
         * Receives the full detail bean with an int state that goes with it.
         */
        void showDetail(GroupDetailFullBean detail, int state);

        BaseActivity getContext();

        String getGroupId();

        void hideLoading();

        boolean isContextFinish();

        void kickMember(int value);

        void refreshDetail();

        String getOwnerId();

        /**
         * Takes a member record from the IM SDK's V2TIMGroupMemberFullInfo type rather than the
         * app's own GroupMemberInfo model.
         */
        void onMemberLoaded(V2TIMGroupMemberFullInfo groupMemberInfo);

        void showLoading();

        void modifyMemberCard(int code, String first, String second);

        void setFansConfig(GroupDetailFansConfig config);
    }

}
