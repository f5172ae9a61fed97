/*
 * Declares a tribe user list contract. TribeUserListPresenter extends BaseView, exposes the users
 * and the tribe id, and receives the loaded users with a code and a message. TribeUserListView
 * shows an error message.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class TribeUserListContract {

    public interface TribeUserListPresenter extends BaseView {

        List<TribeUser> getUsers();

        String getTribeId();

        void onUsersLoaded(int code, String msg, List<TribeUser> list);
    }

    public interface TribeUserListView extends BasePresenter {
        void showUserError(String msg);
    }
}
