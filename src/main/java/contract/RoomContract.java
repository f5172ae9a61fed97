/*
 * Extends the base fragment contract for a room list. The presenter loads, updates and joins rooms
 * and tracks a room type. The view shows loading, empty or list states and reacts to status
 * changes.
 */
package contract;

import app.chat.contract.BaseFragmentContract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

/**
 * 房间合约
 */
public class RoomContract {
    public interface Presenter extends BaseFragmentContract.Presenter {
        void onRoomUpdated(List<MainNorRoomInfo> list, MainNorRoomInfo mainNorRoomInfo, int type);

        void loadRooms(List<MainNorRoomInfo> list);

        void joinRoom(String eventId);

        void onJoinResult(int eventId, String code, MainNorRoomInfo entryRoomInfo);

        List<MainNorRoomInfo> getRooms();

        void setRoomType(int type);
    }

    public interface View2 extends BaseFragmentContract.View2 {
        void showLoadingRooms();

        void showEmptyRooms();

        void hideLoading2();

        void showRoomList();

        void onRoomStatusChanged(int type);
    }
}
