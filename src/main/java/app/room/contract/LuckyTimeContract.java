/*
 * Pairs a lucky-time view with its presenter through BaseModuleView typed to LuckyTimePresenter.
 * The view shows the lucky time plus lottery info and draw results. The presenter refreshes,
 * starts and joins a lottery for a type and room id.
 */
package app.room.contract;

import me.gardavo.venus.base.model.chat.LotteryDrawResult;
import me.gardavo.venus.base.model.chat.LotteryInfo;
import me.gardavo.venus.base.model.chat.LuckyTime;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class LuckyTimeContract {

    public interface LuckyTimeView extends BaseModuleView<LuckyTimePresenter> {

        void showLuckyTime(int type, String roomId, LuckyTime time);

        /**
         * showLotteryInfo, showDrawResult, getRoomId and getLotteryCount match LotteryView's
         * signatures exactly, so one class can implement both views.
         */
        void showLotteryInfo(int type, String roomId, LotteryInfo lotteryInfo);

        void showDrawResult(int type, String roomId, LotteryDrawResult result);

        String getRoomId();

        int getLotteryCount();
    }

    public interface LuckyTimePresenter extends BasePresenter {

        void onLotteryRefresh();

        void onLotteryStart();

        void onLotteryJoin(int type, String roomId);
    }
}
