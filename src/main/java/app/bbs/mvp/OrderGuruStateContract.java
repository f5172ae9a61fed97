/*
 * Pairs a view that shows an OrderGuruState for a page, with a marker and whether a next page
 * exists, with a presenter told when the state is enabled or disabled.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.user.OrderGuruState;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class OrderGuruStateContract {

    public interface Contract extends BaseView2
    {

        void showOrderGuruState(int page, String marker, OrderGuruState orderGuruState, boolean hasNextPage);

    }

    public interface Callback2 extends BasePresenter2
    {

        void onStateChanged(HostContext c, boolean enabled);

    }


}
