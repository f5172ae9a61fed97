package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class RoomOrderContract {
    /** The order messages page's presenter: it loads the boss's orders and hands an order to its receiver. */
    public interface RoomOrderPresenter extends BasePresenter2 {
        void loadOrders(String direction);

        void submitOrder(RoomOrder.OrderInfo orderInfo);
    }

    public interface RoomOrderView extends PresenterBase {
        /**
         * The list comes first, then status and error. PlaymateTabPresenter.showPlaymateOrders
         * takes the same types in a different order.
         */
        void showOrderList(List<RoomOrder.OrderInfo> shoppingCartInfoList, int status, String error);
        void showOrderCount(int position, String data);
        List<RoomOrder.OrderInfo> getOrderList();
    }
}
