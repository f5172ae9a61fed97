/*
 * Pairs View2, which shows a rank list and a header with a hasRank flag, group name, game title
 * and ticket count, with a Presenter extending BaseView<View2> that loads and updates the ranking.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupGameRankInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class GroupRankContract {

    public interface View2 extends BasePresenter {

        void showRankList(List<GroupGameRankInfo> data, int size);

        void showRankHeader(boolean hasRank, String groupName, String gameTitle, int ticketCount);
    }

    public interface Presenter extends BaseView<View2> {

        void showLoading();

        void hideLoading();

        BaseActivity getContext();

        boolean isContextFinish();

        void loadRank();

        void updateRankList(List<GroupGameRankInfo> data);
    }
}
