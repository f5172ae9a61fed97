/*
 * Pairs a recent follows view with its presenter: the view requests a follow page by index, source
 * and limit, loads a UserRecentlyResult for a row and says whether more follows remain, while the
 * presenter shows the follows list or an error.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.user.UserRecently;
import me.gardavo.venus.base.model.user.UserRecentlyResult;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class RecentFollowContract {
    public interface Contract extends BaseView2 {

        void requestFollowPage(int curPageIdx, String requestFrom, int LIMIT);

        void loadFollowResult(int layoutPosition, String position_ky, UserRecentlyResult result);

        boolean hasMoreFollows();
    }

    public interface Callback2 extends BasePresenter2 {
        void showFollowError(HostContext hostContext, int pageSize2);

        void showRecentFollows(HostContext hostContext, List<UserRecently> pars_result, int adapterCount, int rootHeight);
    }
}
