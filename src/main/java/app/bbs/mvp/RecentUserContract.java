/*
 * Pairs a recent users view with its presenter: the view requests pages of recent users, loads a
 * page's UserRecentlyResult, sends actions and noble privilege requests, and reports whether more
 * remain.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.user.HasNoblePrivilege;
import me.gardavo.venus.base.model.user.UserRecently;
import me.gardavo.venus.base.model.user.UserRecentlyResult;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class RecentUserContract {
    public interface Contract extends BaseView2{
        void loadRecentResult(int page, String sig, UserRecentlyResult result);

            void requestRecentAction(int subType, String url);

            void requestNoblePrivilege(int orientation, String content, HasNoblePrivilege model);

            boolean hasMoreRecent();

            void requestRecentUsers(int requestPage, String requestFrom, int LIMIT);
    }

    /**
     * The presenter side reports outcomes tied to a HostContext: an error or status with an id, a
     * text message, or the user list with its page and uid.
     */
    public interface Callback2 extends BasePresenter2{

        void showRequestError(HostContext hostContext, int reqId);
        void showRequestStatus(HostContext hostContext, int subId);
        void showRequestMessage(HostContext hostContext, String msg);

        void showRecentUsers(HostContext hostContext,  List<UserRecently> emptyList, int requestPage, int uid);
    }
}
