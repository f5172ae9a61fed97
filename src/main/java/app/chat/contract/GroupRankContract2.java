/*
 * Contract for a group game ranking. View2 shows a rank list with a message id and an int, and a
 * rank result with a success flag, message id and guild id. Presenter loads, refreshes and stores
 * the list, and exposes activity and loading calls.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupGameAllRankInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群游戏排行模块契约类
 */
public class GroupRankContract2 {


    public interface View2 extends BasePresenter {

        void showRankList(String messageId, int i, List<GroupGameAllRankInfo> groupGameAllRankInfoList);

        void showRankResult(boolean success, String messageId, String guildId);
    }

    public interface Presenter extends BaseView<View2> {

        void loadRank();

        void refreshRank();

        void setRankList(List<GroupGameAllRankInfo> rankList);

        BaseActivity getContext();

        void hideLoading();

        boolean isContextFinish();

        void showLoading();
    }

}
