/*
 * Declares a tribe member contract. TribeMemberPresenter extends BaseView, exposes the tribe id
 * and the members, and receives the loaded members with a code and a message. TribeMemberView
 * shows a toast message.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class TribeMemberContract {

    public interface TribeMemberPresenter extends BaseView {

        String getTribeId();

        List<TribeUser> getMembers();

        void onMembersLoaded(int code, String msg, List<TribeUser> list);
    }

    public interface TribeMemberView extends BasePresenter {

        void showToast(String msg);
    }

}
