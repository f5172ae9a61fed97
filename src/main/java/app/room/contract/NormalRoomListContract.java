/*
 * Pairs a room-list view with its presenter through BaseModuleView typed to RoomListPresenter. The
 * view shows MainNorRoomInfo lists by type and per-position updates with a game score string. The
 * presenter receives a room's open or closed state.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class NormalRoomListContract {

    public interface RoomListView extends BaseModuleView<RoomListPresenter> {

        void showRoomList(String type, List<MainNorRoomInfo> roomList);

        void showRoomUpdate(String roomId, int position, String gameScore);

        List<MainNorRoomInfo> getRoomList();

    }

    public interface RoomListPresenter extends BasePresenter {

        void onRoomStateChanged(String roomId, boolean isOpen);

    }
}
