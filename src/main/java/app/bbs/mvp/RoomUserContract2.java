/*
 * Pairs a room user view, which holds the room id, its user list and a from type and can replace
 * the list or remove a user by index, with a presenter that shows a join result, the online count
 * and the room name.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class RoomUserContract2 {
    public interface Contract extends BaseView2
    {

        String getRoomId();
        List<User> getRoomUsers();

        int getFromType();

        void setRoomUsers(List<User> newUsers);

        void removeRoomUser(int index);

        void requestUserAction(int subType, String fragByTags);

    }



    public interface Callback2 extends BasePresenter2
    {


        void showJoinResult(boolean newItem,String firstSceneRoomBg);

        void showOnlineCount(int adapterCount);
        void showRoomName(String title);


    }
}
