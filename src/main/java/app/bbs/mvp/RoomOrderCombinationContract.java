/*
 * RoomOrderCombinationPresenter, typed by GenericPresenter on RoomOrderCombinationView, handles
 * RoomOrderCombination data and exposes a room id. The view extends BasePresenter and receives
 * counts and statuses.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.chat.RoomOrderCombination;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class RoomOrderCombinationContract {
    public interface RoomOrderCombinationPresenter extends GenericPresenter<RoomOrderCombinationView> {
        void showCombinationDetail(int type, String tag, RoomOrderCombination combination);
        /**
         * type and viewType are both plain ints ahead of the page string, so swapping them still
         * compiles.
         */
        void loadCombinations(int type, int viewType, String page);
        void showCombinationError(int which, String data);
        String getRoomId();
    }

    public interface RoomOrderCombinationView extends BasePresenter {
        void showCombinationResult(int count, int status);
        void showCombinationStatus(int status, boolean showCombination);
        void showCombinationCount(int type);
    }
}
