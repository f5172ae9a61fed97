/*
 * Room search contract on the BaseFragmentContract pair. View2 adds a search hint and a room index
 * lookup. Presenter adds the room list, a search entry and a merge of two room lists.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

public class RoomSearchContract {

    public interface View2 extends BaseFragmentContract.View2 {

        void showSearchHint(String type);

        int findRoomIndex(int roomID);
    }

    public interface Presenter extends BaseFragmentContract.Presenter {

        List<MainNorRoomInfo> getRoomList();

        void searchRooms(String s);

        void mergeRooms(List<MainNorRoomInfo> rooms, List<MainNorRoomInfo> newRooms);
    }

}
