/*
 * Declares a tribe group contract. TribeGroupPresenter extends BaseView, exposes the groups and
 * the tribe id, and receives the loaded groups with a code and a message. TribeGroupView shows an
 * error message.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class TribeGroupContract {

    public interface TribeGroupPresenter extends BaseView {

        List<GroupBaseInfo> getGroups();

        String getTribeId();

        void onGroupsLoaded(int code, String msg, List<GroupBaseInfo> list);
    }

    public interface TribeGroupView extends BasePresenter {

        void showGroupError(String msg);
    }
}
