/*
 * Pairs a room order view with its callback: the view shows a room list and a playmate tab,
 * requests order info and takes a RoomOrder with its return code and message, while the callback
 * handles cancel, refresh, status and order info events and loads recommended rooms.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class RoomOrderContract2 {

    public interface Contract extends BaseView<Callback2> {

        void showRoomList(List<MainNorRoomInfo> roomInfoList);

        void showPlaymateTab(MainPlaymateTabInfo playmateTabInfo);

        void requestOrderInfo(int setVerifyRel, String jsonVersions, RoomOrder.OrderInfo orderInfo);

        void onOrderList(int retCode, String retMessage, RoomOrder data);
    }

    public interface Callback2 extends BasePresenter {

        void onOrderCancelled();


        void onRoomOrderRefresh();

        void onOrderStatus(int i, int subType, boolean isPortrait);

        void onOrderInfo(String userName, int getExtra, int getId, RoomOrder.OrderInfo data3);

        void loadRecommendRooms();
    }

}
