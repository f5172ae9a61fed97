/*
 * Pairs a room-game view with its presenter on the mvp base types. The view shows room modules and
 * game categories and returns its module list. The presenter launches a game for a position,
 * toggles by event name and resets.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.model.chat.RoomModule;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;
import me.gardavo.venus.module.BaseActivity;

public class RoomGameContract {

    public interface RoomGameView extends BaseView {

        void showRoomModules(List<RoomModule> modules, int position, String msg);

        void showGameCategories(int position, String categories, List<RoomGameCategory> gameCategories);

        List<RoomModule> getRoomModules();
    }

    public interface RoomGamePresenter extends BasePresenter2 {

        /**
         * Takes the module BaseActivity even though these interfaces extend the mvp base types.
         */
        void onGameLaunch(BaseActivity activity, int position, String msg);

        void onGameEnable(String event, boolean enable);

        void onGameReset();
    }
}
