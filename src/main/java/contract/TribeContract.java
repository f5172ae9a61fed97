/*
 * Declares a tribe page built on the BasePresenter2 and BaseMvpPresenter bases. The view shows a
 * tribe keyword and join outcomes. The presenter receives loaded tribe lists and members and
 * exposes the keyword and tribes.
 */
package contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.mvp.BaseMvpPresenter;
import me.gardavo.venus.base.mvp.BasePresenter2;

/**
 * 部落合约
 */
public class TribeContract {
    public interface View2 extends BasePresenter2 {
        void showTribeName(String tribeKeyword);

        void showTribeJoinResult(String msg, boolean success);
    }

    public interface Presenter extends BaseMvpPresenter {
        void onTribeMembersLoaded(int eventId, String code, List<TribeInfo> labels,  List<String> tribeIds);

        String getTribeKeyword();

        List<TribeInfo> getTribes();

        void onTribeListLoaded(int eventId, String code, List<TribeInfo> tribeInfoInfo);
    }
}
