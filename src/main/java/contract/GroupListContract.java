package contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.module.BasePresenter;

/**
 * The groups of a group category (GroupListFragment, a tab of the group category page) and their presenter.
 */
public interface GroupListContract {

    interface View extends BasePresenter {
        /** The category child whose groups are listed (0 when none was given). */
        int getTypeId();

        /** The groups listed so far (a next page starts after them). */
        List<GroupListInfo> getGroups();

        /** A page of groups came in, for the load type the view asked ("down" the first, "up" a next one). */
        void setGroups(List<GroupListInfo> groups);

        void onLoadFailed(String loadType);
    }

    interface Presenter extends BasePresenter {
        /** Loads the first page ("down") or the one after the groups listed ("up"). */
        void loadGroups(String loadType, boolean includePrivate);
    }
}
