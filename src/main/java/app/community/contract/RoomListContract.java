/*
 * Declares a room list contract. RoomListPresenter extends BaseView, exposes the rooms and the
 * tribe id they belong to, and receives the loaded rooms with a code and a message. RoomListView
 * shows an error message.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class RoomListContract {

    public interface RoomListPresenter extends BaseView {

        List<MainNorRoomInfo> getRooms();

        void onRoomsLoaded(int code, String msg, List<MainNorRoomInfo> rooms);

        String getTribeId();
    }

    public interface RoomListView extends BasePresenter {

        void showRoomError(String msg);
    }

}
