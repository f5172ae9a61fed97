/*
 * PlaymateTabPresenter, a PresenterBase, receives tab info, order lists with a status and error,
 * and counts. PlaymateTabView, a BasePresenter2, receives events and results.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class PlaymateTabContract {
    public interface PlaymateTabPresenter extends PresenterBase {
        void showPlaymateTabInfo(MainPlaymateTabInfo tabInfo);
        void showPlaymateOrders(int status, String error, List<RoomOrder.OrderInfo> orders);
        void showPlaymateCount(int count, String data, int position);
    }

    public interface PlaymateTabView extends BasePresenter2 {
        void showPlaymateTab(int event);
        void refreshPlaymateTab();
        /**
         * The int status comes first and the boolean status2 comes last, with an int named appName
         * between them. Argument position, not name, decides which value is which.
         */
        void showPlaymateTabResult(int status, String dataInString, int appName, boolean status2);
        void showPlaymateTabError(String dataInString);
    }
}
