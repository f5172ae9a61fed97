/*
 * Declares a group join request contract. The presenter side, a BaseView, supplies the reason,
 * group name, introduction, tribe id and request code, and it receives the request result as a
 * code and a message. The view side is told when the request was sent.
 */
package app.community.contract;

import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class GroupJoinRequestContract {

    public interface GroupJoinRequestPresenter extends BaseView {

        void onJoinRequestResult(int code, String msg);

        String getReason();

        String getGroupName();

        String getIntroduce();

        String getTribeId();

        String getRequestCode();

    }

    public interface GroupJoinRequestView extends BasePresenter {

        void onJoinRequestSent();
    }
}
