/*
 * Pairs View2, told through showRankResult with a single flag, with a Presenter typed on it that
 * takes a rank list plus one separate ActRankInfo, shows a status code with a message, and exposes
 * ActData and a rank count.
 */
package act;

import java.util.List;

import me.gardavo.venus.base.model.messybiz.ActData;
import me.gardavo.venus.base.model.messybiz.ActRankInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public interface ActRankContract {

    interface View2 extends BasePresenter {
        void showRankResult(boolean b);
    }

    interface Presenter extends MessageSettingPresenter<View2> {

        void showRankList(List<ActRankInfo> data, ActRankInfo rankInfo);

        ActData getActData();

        int getRankCount();

        void showRankStatus(int status, String message);
    }
}
