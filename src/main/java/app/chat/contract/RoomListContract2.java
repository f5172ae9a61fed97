/*
 * Room list contract. View2 shows rooms with a RoomTag and a more flag. Presenter reuses
 * BaseFragmentContract.Presenter, so its view type is that file's View2, and adds paged room
 * display and the current room.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomTag;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BasePresenter;

/**
 * 房间列表模块契约类
 */
public class RoomListContract2 {

    public interface View2 extends BasePresenter {

        void showRoomList(String error, RoomTag data, boolean more, List<MainNorRoomInfo> roomList);
    }

    public interface Presenter extends BaseFragmentContract.Presenter {

        void showRooms(int code, String error, List<MainNorRoomInfo> roomList, String lastId);

        MainNorRoomInfo getCurrentRoom();
    }
}
