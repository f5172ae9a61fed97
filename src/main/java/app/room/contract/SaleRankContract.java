/*
 * Declares nested view and presenter interfaces for a sale ranking, built like RoomRankContract.
 * The view shows a SaleRank list or an empty state. The presenter takes the same tab and filter
 * calls.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.lover.SaleRank;
import me.gardavo.venus.module.BaseView;
import me.gardavo.venus.module.BasePresenter;

public interface SaleRankContract {

    interface SaleRankView extends BaseView<SaleRankPresenter> {
        void showSaleRankList(List<SaleRank> rankList);

        void showRankEmpty();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        boolean isContextFinish();
    }

    interface SaleRankPresenter extends BasePresenter {

        void onRankTabSelected(int position, String key);

        void onRankFilter(int count, String key);
    }
}
