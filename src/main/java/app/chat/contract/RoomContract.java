/*
 * Builds on the BaseFragmentContract pair: View2 is told when a room opens, closes or a kick
 * happens and shows room info, title and mic state, while Presenter lists rooms and kinds and
 * enters, joins, opens or leaves rooms.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomKind;

public class RoomContract {

    public interface View2 extends BaseFragmentContract.View2 {

        void onRoomOpened();

        void onRoomClosed();

        void onRoomKicked();

        void showRoomInfo(RoomInfo roomInfo);

        void showRoomTitle(String url, String roomTitle);

        void setMicEnabled(boolean available, boolean ownerAdmin);
    }

    public interface Presenter extends BaseFragmentContract.Presenter {

        void showRoomList(List<RoomInfo> roomInfoList, int sortId);

        void showRoomKinds(List<RoomKind> roomInfo);

        void updateRoomInfo(RoomInfo roomInfo);

        void leaveRoom();

        void enterRoom();

        void joinRoom(RoomInfo roomInfo);

        void openRoom(RoomInfo titleInfo);

        void kickUser(String s);
    }
}
