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

    /** A page listing a tribe's rooms, page by page. */
    public interface View extends BasePresenter2 {

        String getTribeId();

        /** The rooms shown so far (the page merges each loaded page into it). */
        List<MainNorRoomInfo> getRoomList();

        void onRoomListResult(int code, String msg, List<MainNorRoomInfo> rooms);

        void onReload();

        void onLoadStart();

        void onLoadEnd();
    }

    /** Loads a tribe's rooms: "down" the first page again, "up" the next one. */
    public interface Presenter extends BasePresenter2 {

        void loadRooms(String direction);
    }

    public interface RoomListView extends BasePresenter2 {

        void onError(String code);
    }
}
