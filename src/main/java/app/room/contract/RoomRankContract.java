/*
 * Declares nested view and presenter interfaces, implicitly public and static, for a room ranking.
 * The view extends module BaseView typed to RoomRankPresenter and shows a rank or an empty state.
 * The presenter handles tab selection and filtering by count and key.
 */
package app.room.contract;

import me.gardavo.venus.base.model.chat.RoomRankInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseView;
import me.gardavo.venus.module.BasePresenter;

public interface RoomRankContract {

    interface RoomRankView extends BaseView<RoomRankPresenter> {
        void showRoomRank(RoomRankInfo rank);

        void showRankEmpty();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        BaseActivity getBaseActivity();

        @Override
        boolean isContextFinish();
    }

    interface RoomRankPresenter extends BasePresenter {

        void onRankTabSelected(int position, String key);

        void onRankFilter(int count, String key);
    }
}
