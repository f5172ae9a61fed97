/*
 * Pairs View2, told through onLotteryChanged, with a Presenter typed on it that shows a
 * LotteryInfo together with a result code and message.
 */
package app.chat.contract;

import me.gardavo.venus.base.model.chat.LotteryInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public class LotteryContract {

    public interface View2 extends BasePresenter {

        void onLotteryChanged();
    }

    public interface Presenter extends MessageSettingPresenter<View2> {

        void showLottery(int code, String message, LotteryInfo data);
    }
}
