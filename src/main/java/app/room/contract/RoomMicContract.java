/*
 * Pairs a mic view with its presenter through BaseModuleView typed to RoomMicPresenter. The view
 * shows the seat count, per-position seat users as JSON and the mic user list, which it also
 * returns. The presenter handles mic state for a uid and position changes.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class RoomMicContract {

    public interface RoomMicView extends BaseModuleView<RoomMicPresenter> {

        void showSeatCount(int seatCount);

        void showSeatUser(int position, String json);

        String getRoomId();

        List<User> getMicUsers();

        void showMicUsers(List<User> users);

    }

    public interface RoomMicPresenter extends BasePresenter {

        void onMicStateChanged(boolean state, String uid);

        void onMicPositionChanged(int position);

    }
}
