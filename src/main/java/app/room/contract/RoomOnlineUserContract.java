package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomOnlineUserInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Pairs a presenter for a room's online users, typed to its view, with a view that shows one
 * user's info.
 */
public class RoomOnlineUserContract {
    public interface RoomOnlineUserPresenter extends MessageSettingPresenter<RoomOnlineUserView> {
        void requestUserRefresh(int port);

        String getRoomId();

        List<RoomOnlineUserInfo> getOnlineUsers();

        /**
         * Takes a page number, a page-count string and the loaded users.
         */
        void onOnlineUsersLoaded(int pNum, String pageCnt, List<RoomOnlineUserInfo> mCnt);
    }

    public interface RoomOnlineUserView extends BasePresenter {
        /**
         * Takes one string and two ints.
         */
        void showUserInfo(String cateId, int desc, int url);
    }
}
