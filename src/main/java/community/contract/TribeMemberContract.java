/*
 * Presenter and view for a tribe's members: the presenter keeps TribeUser items for a tribe id and
 * loads them with a request id, and the view hears the id of a removed member.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeMemberContract {

    public interface TribeMemberPresenter extends MvpPresenter {

        void loadMembers(int requestId, String tribeId, List<TribeUser> users);

        String getTribeId();

        List<TribeUser> getMembers();
    }

    public interface TribeMemberView extends BasePresenter2 {

        void onMemberRemoved(String removedId);
    }
}
