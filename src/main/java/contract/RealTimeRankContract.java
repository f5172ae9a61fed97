/*
 * Declares a real-time rank list view and a presenter that receives each loaded page with its
 * event id, error text and page number.
 */
package contract;

import java.util.List;

import me.gardavo.venus.base.model.user.RealTimeRankInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * 实时排行榜合约
 */
public interface RealTimeRankContract {
    interface View2 extends BasePresenter {
        void showRankList();
    }

    interface Presenter
            extends MessageSettingPresenter<View2> {
        void loadRankList(int eventId, String errorMsg, List<RealTimeRankInfo> realTimeRankInfos, int pageNum);

        default void setPresenter(View2 presenter) {
        }

        @Override
        default void setPresenter(Object presenter) {
            // Only a View2 reaches the typed overload, which is empty by default. Other values and
            // null are dropped.
            if (presenter instanceof View2) {
                setPresenter((View2) presenter);
            }
        }
    }
}
