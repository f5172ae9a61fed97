package app.room.contract;

import java.util.List;

import app.chat.contract.BaseFragmentContract;
import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Groups a room-game presenter, typed to its view through MessageSettingPresenter<RoomGameView>,
 * with a view that extends BaseFragmentContract.View2.
 */
public class RoomGameContract2 {
    public interface RoomGamePresenter extends MessageSettingPresenter<RoomGameView> {
        List<RoomGameCategory> getGameCategories();

        /**
         * Takes the loaded categories with a code and a message.
         */
        void onGameCategoriesLoaded(int code, String message, List<RoomGameCategory> gl);
    }

    public interface RoomGameView extends BaseFragmentContract.View2 {
        String getSelectedGame();

        void showGameDialog();
    }
}
