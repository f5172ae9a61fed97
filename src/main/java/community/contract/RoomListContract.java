package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class RoomListContract {

    public interface RoomListPresenter extends MvpPresenter {

        String getTribeId();

        List<MainNorRoomInfo> getRooms();

        /**
         * isTribe is passed as a String, not a boolean.
         */
        void loadRooms(int requestId, String isTribe, List<MainNorRoomInfo> rooms);
    }

    public interface RoomListView extends BasePresenter2 {

        void onError(String code);
    }
}
