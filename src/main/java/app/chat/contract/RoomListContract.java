/*
 * Pairs View2, which reports room updates and loading and sets a refreshing flag, with a Presenter
 * typed on it that holds the room list, shows rooms with a hasMore flag and shows a
 * BlindDateApplyState.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.BlindDateApplyState;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public class RoomListContract {

    public interface View2 extends BasePresenter {

        void onRoomsUpdated();

        void setRefreshing(boolean b);

        boolean isLoading();
    }

    public interface Presenter extends MessageSettingPresenter<View2> {

        List<RoomInfo> getRooms();

        void showRooms(List<RoomInfo> rooms, boolean hasMore);

        void showApplyState(BlindDateApplyState applyState);
    }
}
