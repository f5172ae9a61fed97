/*
 * RoomUserPresenter, a PresenterBase, receives a User list with a count and string, and exposes
 * the room user name, room id and list. RoomUserView, a BasePresenter2, receives errors and
 * refresh requests.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class RoomUserContract {
    public interface RoomUserPresenter extends PresenterBase {
        void showRoomUsers(List<User> userList, int count, String s);
        String getRoomUserName();
        String getRoomId();
        List<User> getRoomUserList();
    }

    public interface RoomUserView extends BasePresenter2 {
        void showRoomUserError(String dataInString);
        void refreshRoomUsers();
    }
}
