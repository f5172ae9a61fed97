package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Pairs a presenter for a room's online members with the view it drives. The presenter exposes the
 * room id, member list and count and takes loaded members. The view shows member role, state and
 * name and asks for fan rows.
 */
public class RoomOnlineMemberContract {
    public interface RoomOnlineMemberPresenter extends MessageSettingPresenter<RoomOnlineMemberView> {
        int getMemberCount();

        void requestMemberAction(int type, String action);

        String getRoomId();

        /**
         * Takes the loaded members together with an info string.
         */
        void onMembersLoaded(List<OnlineRoomMember> members, String info);

        void requestMemberRefresh();

        List<OnlineRoomMember> getOnlineMembers();
    }

    public interface RoomOnlineMemberView extends BasePresenter {
        /**
         * Takes an owner flag and a numeric role.
         */
        void setMemberRole(boolean owner, int role);

        void setMemberState(boolean status, long sign);

        void showMemberName(String addr);

        void setType(int num);

        /** Loads the room's fans from offset (the rows already loaded; 0 from the top). */
        void requestRoomFansMembers(boolean showLoading, int offset);
    }
}
