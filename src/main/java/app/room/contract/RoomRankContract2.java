package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomRankPkInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Nests a rank view and a rank presenter; the public modifier on each is redundant inside an
 * interface.
 */
public interface RoomRankContract2 {
    public interface RoomRankView2 extends MessageSettingPresenter<RoomRankPresenter2> {
        @Override
        BaseActivity getBaseActivity();

        @Override
        void hideLoading();

        @Override
        boolean isContextFinish();

        void requestRankList();

        @Override
        void showLoading();

        /**
         * Receives the loaded rank entries as RoomRankPkInfo items.
         */
        void onRankListLoaded(List<RoomRankPkInfo> roomRankPkInfo);
    }

    public interface RoomRankPresenter2 extends BasePresenter {
        /**
         * Takes a result code and a count string.
         */
        void showRankPk(int result, String cnt);

        void showRankTip(int tipType, String cnt);
    }
}
