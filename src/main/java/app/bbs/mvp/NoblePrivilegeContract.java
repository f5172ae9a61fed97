/*
 * Pairs a BaseView2 view that requests a noble privilege, given a sub type, url and
 * HasNoblePrivilege model, with a presenter that shows request errors by request id.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.user.HasNoblePrivilege;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class NoblePrivilegeContract {
    public interface Contract extends BaseView2 {
            void requestNoblePrivilege(int subType, String url, HasNoblePrivilege model);

    }

    public interface Callback2 extends BasePresenter2{
        void showRequestError(HostContext hostContext, int reqId);

    }
}
