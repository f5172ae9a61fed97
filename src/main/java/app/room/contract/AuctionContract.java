/*
 * Pairs an auction view with its presenter as nested interfaces, both built on the mvp base types.
 * The view renders the auction status and the waiting-team list and hands that list back through
 * getWaitingTeams. The presenter receives progress and error callbacks.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.AuctionWaitingTeamInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

public class AuctionContract {

    public interface AuctionView extends BaseView {

        void showAuctionStatus(int total, int pointLimit, String json);

        void showWaitingTeams(List<AuctionWaitingTeamInfo> waitingTeams, int itemCount, int containItemOwnCount, String json);

        List<AuctionWaitingTeamInfo> getWaitingTeams();
    }

    public interface AuctionPresenter extends BasePresenter2 {

        void onAuctionProgress(int count, int position);

        void onAuctionError(String error);
    }
}
