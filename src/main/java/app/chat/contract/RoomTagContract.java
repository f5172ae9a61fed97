/*
 * Declares the presenter and view for listing rooms under a RoomTag, with the view extending
 * RoomBaseContract.RoomView. loadRooms pairs with showRooms, which reports a code, a message, the
 * rooms and a lastId.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomTag;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BasePresenter;

/**
 * 房间标签契约
 */
public class RoomTagContract {

    public interface RoomTagPresenter extends BasePresenter {

        void loadRooms(String lastId, RoomTag roomTag, boolean refresh, List<MainNorRoomInfo> rooms);
    }

    public interface RoomTagView extends RoomBaseContract.RoomView {

        void showRooms(int code, String msg, List<MainNorRoomInfo> rooms, String lastId);

        /**
         * 获取当前房间信息
         *
         * @return
         */
        MainNorRoomInfo getCurrentRoom();
    }
}
