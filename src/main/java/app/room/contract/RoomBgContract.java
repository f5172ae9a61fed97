/*
 * Pairs a room-background view with its presenter. Unlike most contracts here, the view extends
 * module BaseView typed to RoomBgPresenter rather than BaseModuleView. The view shows the
 * background list, panel and empty state, and reports preview and enabled flags. The presenter
 * applies, chooses, previews and selects backgrounds.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomBg;
import me.gardavo.venus.module.BaseView;
import me.gardavo.venus.module.BasePresenter;

public class RoomBgContract {

    public interface RoomBgView extends BaseView<RoomBgPresenter> {

        void showBgList(int position, String json, List<RoomBg> bgList);

        void showBgPanel();

        boolean isBgPreviewing();

        void showBgEmpty();

        void refreshBgList();

        String getRoomId();

        boolean isBgEnabled();
    }

    public interface RoomBgPresenter extends BasePresenter {

        void onBgApply(String roomId, boolean show);

        void onBgChosen(RoomBg bg);

        void onBgPreview(String bgUrl);

        void onBgSelected(String roomId);

    }
}
