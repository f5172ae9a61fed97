/*
 * Pairs a forum presenter with a view. The presenter exposes the HTTP host context and the loaded
 * Bbs list and receives recommendation and user-state calls. The view shows loading or empty
 * states.
 */
package contract;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsRecommendUpper;
import me.gardavo.venus.base.model.user.UserStatePondBean;
import me.gardavo.venus.module.BasePresenter;

/**
 * 论坛合约
 */
public class BbsContract {
    public interface Presenter {
        HostContext getHttpRequest();

        void submitRecommend(BbsRecommendUpper bbsRecommendUpper);

        List<Bbs> getBbsList();

        void onUserStateLoaded(int eventId, String errorMsg, List<UserStatePondBean> userStatePondBeans);
    }

    public interface View2 extends BasePresenter {
        void showLoading();

        void showEmpty();
    }
}
