package app.room.contract;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Nested in an interface, both members are implicitly public and static; the presenter is typed to
 * the view it drives for entering a room.
 */
public interface RoomJoinContract {
    interface RoomJoinPresenter extends MessageSettingPresenter<RoomJoinView> {


        /**
         * Takes the room's RoomInfo together with an int flag and a lock code string.
         */
        void requestJoinRoom(int exit, String lockCode, RoomInfo roomInfo);

        void requestMicStatus(int reqType);

        void updateRoomInfo(RoomInfo roomInfo);

        /**
         * Takes the uid to remove and a remark string.
         */
        void requestKickUser(int kickUid, String remark);
    }

    interface RoomJoinView extends BasePresenter {
        void showRoomTip(String title, String tip);

        void onEnterRoom();

        void onMicStatusChanged(int changed);
    }
}
