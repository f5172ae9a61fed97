package app.room.contract;

import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

/**
 * Title editing contract; the view exposes its room id as a String.
 */
public class RoomTitleContract {

    public interface RoomTitleView extends BaseModuleView<RoomTitlePresenter> {

        void showRoomEditor();

        String getRoomId();

    }

    public interface RoomTitlePresenter extends BasePresenter {

        void onRoomTitleChanged(String title);

    }
}
