package app.room.contract;

import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

/**
 * The view supplies title, description and placeholder text; the presenter hears of setting
 * changes.
 */
public class RoomSettingContract {

    public interface RoomSettingView extends BaseModuleView<RoomSettingPresenter> {

        int getSettingType();

        void refreshSettings();

        String getTitle();

        String getDesc();

        String getPlaceholder();
    }

    public interface RoomSettingPresenter extends BasePresenter {
        void onSettingChanged();
    }
}
