/*
 * Declares a tribe join contract. TribeJoinPresenter extends BaseView and supplies the tribe id
 * and the source. It receives the loaded tribe info and the user list, each with a code and a
 * message. TribeJoinView shows whether joining succeeded or failed.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class TribeJoinContract {

    public interface TribeJoinPresenter extends BaseView {

        String getTribeId();

        void onTribeLoaded(int code, String msg, TribeInfo info);

        String getSource();

        void onUsersLoaded(int code, String msg, List<TribeUser> list);
    }

    public interface TribeJoinView extends BasePresenter {

        void showJoinSuccess();

        void showJoinFailure();
    }
}
