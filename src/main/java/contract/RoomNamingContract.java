/*
 * Extends the base fragment contract so a presenter saves a room name and a view shows or
 * dismisses a naming dialog.
 */
package contract;

import app.chat.contract.BaseFragmentContract;

import me.gardavo.venus.base.model.chat.MyRoomNamingInfo;

/**
 * 房间起名合约
 */
public class RoomNamingContract {
    public interface Presenter extends BaseFragmentContract.Presenter {
        void saveRoomName(MyRoomNamingInfo myRoomName);
    }

    public interface View2 extends BaseFragmentContract.View2 {
        void showNamingDialog();

        void dismissNaming();
    }
}
