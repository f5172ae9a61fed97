/*
 * Pairs an online-member view with its presenter through BaseModuleView. The view shows the member
 * list and per-position updates by uid, refreshes, and exposes its room id. The presenter handles
 * selection by position and a follow flag for a uid.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class OnlineMemberContract {

    public interface OnlineMemberView extends BaseModuleView<OnlineMemberPresenter> {

        void showMemberUpdate(int position, String uid);

        void showOnlineMembers(List<OnlineRoomMember> members);

        void refreshMembers();

        String getRoomId();

    }

    public interface OnlineMemberPresenter extends BasePresenter {

        void onMemberSelected(int position);

        void onMemberAction(boolean follow, String uid);
    }
}
