/*
 * Pairs View2, told of load success or failure, with a Presenter typed on it that shows either a
 * group list or a user list.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public class UserListContract {

    public interface View2 extends BasePresenter {
        void onLoadSuccess();

        void onLoadFailed();
    }

    public interface Presenter extends MessageSettingPresenter<View2> {
        void showGroups(List<GroupListInfo> for2Result);

        void showUsers(List<User> for2Result);
    }
}
