package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Pairs a room-list presenter, typed to its view through MessageSettingPresenter, with a view that
 * updates one room's status by id.
 */
public class RoomListContract {
    public interface RoomListPresenter extends MessageSettingPresenter<RoomListView> {
        /**
         * Receives a page number and a room list along with two strings.
         */
        void onRoomListLoaded(int page, String port, List<MainNorRoomInfo> roomList, String lockCnt);
    }

    public interface RoomListView extends BasePresenter {
        void updateRoomStatus(String roomId, boolean done);
    }
}
