/*
 * Extends BaseContract's pair for main rooms: Presenter loads, shows and returns MainNorRoomInfo
 * lists, taking regular and top rooms as separate lists, and View2 adds a tip and a room count.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

public class MainRoomContract {
    public interface Presenter extends BaseContract.Presenter {
        void loadMainRooms(String mainRoomTip);

        void showMainRooms(List<MainNorRoomInfo> mainNorRoomInfos, List<MainNorRoomInfo> mainNorTopRoomInfoList);

        List<MainNorRoomInfo> getMainRooms();
    }

    public interface View2 extends BaseContract.View2 {
        void showMainRoomTip(String result);

        int getRoomCount(int count);
    }
}
