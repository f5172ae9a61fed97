/*
 * Defines the group game rank contract: Presenter, a BaseView typed with View2, loads and receives
 * GroupGameRankInfo lists and shows loading state around its BaseActivity, while View2, a
 * BasePresenter, shows a rank page and a game result.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupGameRankInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class GameRankContract2 {
    public interface Presenter extends BaseView<View2> {
        boolean isContextFinish();

        BaseActivity getContext();

        void showLoading();

        void hideLoading();

        void setGameRanks(List<GroupGameRankInfo> groupGameRankInfos);

        void loadGameRank();
    }

    public interface View2 extends BasePresenter {
        void showGameRankPage(List<GroupGameRankInfo> groupGameRankInfos, int currentSize);

        void showGameResult(boolean insertResult, String gemRetData, String errMsg, int lotteryMode);
    }
}
