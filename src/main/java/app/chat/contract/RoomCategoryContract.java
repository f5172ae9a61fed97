/*
 * Room category contract built on the BaseFragmentContract pair. View2 reports a saved room with a
 * forward flag, and Presenter stores and returns MainNorRoomInfo rooms with a code, error and last
 * id.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

public class RoomCategoryContract {

    public interface View2 extends BaseFragmentContract.View2 {

        void onRoomSaved(String groupId, String type, String bizTypeId, boolean isForward);

    }

    public interface Presenter extends BaseFragmentContract.Presenter {

        void setRooms(int code, String error, List<MainNorRoomInfo> rooms, String lastId);

        List<MainNorRoomInfo> getRooms();
    }

}
