/*
 * Contract for friend requests. View2 checks a nickname and shows a request result with its
 * HostContext, error text and a flag for closing the dialog. Presenter only adds loadRequests.
 */
package app.chat.contract;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class FriendRequestContract {

    public interface View2 extends BasePresenter2 {

        boolean checkNickname(String nickname);

        void showRequestResult(HostContext hostContext, String error, boolean success, boolean closeDialog);
    }

    public interface Presenter extends BaseView2 {

        void loadRequests();
    }
}
