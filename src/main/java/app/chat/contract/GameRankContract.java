/*
 * Declares the presenter and view interfaces for a game ranking list. The presenter takes load
 * requests. The view is typed to that presenter through BaseView and offers refresh, load-more,
 * loading and list display callbacks.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupGameAllRankInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 游戏排行契约
 */
public class GameRankContract {

    public interface GameRankPresenter extends BasePresenter {
        /**
         * Takes the list already held, together with the game id and page number.
         */
        void loadRankList(String gameId, int page, List<GroupGameAllRankInfo> list);

        void loadRoomRanking(boolean refresh, String groupId, String gameId);
    }

    public interface GameRankView extends BaseView<GameRankPresenter> {
        void finishRefresh();

        void finishLoadMore();

        void showRankList(List<GroupGameAllRankInfo> list);

        BaseActivity getContext();

        void hideLoading();

        boolean isContextFinish();

        void showLoading();
    }
}
