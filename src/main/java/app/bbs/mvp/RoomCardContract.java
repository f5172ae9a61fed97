/*
 * RoomCardPresenter is typed by GenericPresenter on RoomCardView, which extends BasePresenter. The
 * presenter receives empty, error and result outcomes, plus a HostContext for a dialog. The view
 * receives UserRoomCardSet and UserConfig data.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.model.user.UserRoomCardSet;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class RoomCardContract {
    public interface RoomCardPresenter extends GenericPresenter<RoomCardView> {
        void refreshRoomCard();
        void showRoomCardEmpty();
        void showRoomCardError();
        void showRoomCardResult(String data, boolean isKuohuan, UserRoomCardSet cardSet);
        void showRoomCardDialog(HostContext context);
    }

    public interface RoomCardView extends BasePresenter {
        void showRoomCardSet(UserRoomCardSet cardSet);
        void loadRoomCard();
        void showUserConfig(int viewPager, String tags, UserConfig config);
    }
}
