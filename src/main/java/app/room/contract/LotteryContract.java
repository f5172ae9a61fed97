/*
 * Pairs a lottery view with its presenter; the view shows lottery info and draw results keyed by
 * type and room id. It also exposes its room id and lottery count. The presenter reports a result
 * and handles close.
 */
package app.room.contract;

import me.gardavo.venus.base.model.chat.LotteryDrawResult;
import me.gardavo.venus.base.model.chat.LotteryInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class LotteryContract {

    public interface LotteryView extends BaseModuleView<LotteryPresenter> {

        void showLotteryInfo(int type, String roomId, LotteryInfo lotteryInfo);

        void showDrawResult(int type, String roomId, LotteryDrawResult result);

        String getRoomId();

        int getLotteryCount();

    }

    public interface LotteryPresenter extends BasePresenter {

        /**
         * Takes the same type and roomId pair that the view's two show methods receive.
         */
        void onLotteryResult(int type, String roomId, int lotteryCount);

        void onLotteryClose();
    }
}
