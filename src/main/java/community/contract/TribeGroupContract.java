/*
 * Presenter and view for a tribe's group list: the presenter keeps GroupBaseInfo items for a tribe
 * id and loads them by page with a message; the view hears which group id changed.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class TribeGroupContract {

    public interface TribeGroupPresenter extends MvpPresenter {

        String getTribeId();

        List<GroupBaseInfo> getGroupList();

        void loadGroups(int page, String msg, List<GroupBaseInfo> list);
    }

    public interface TribeGroupView extends BasePresenter2 {
        void onGroupChanged(String groupId);
    }
}
