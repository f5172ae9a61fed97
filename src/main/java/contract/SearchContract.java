package contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.base.model.chat.SearchUserModel;
import me.gardavo.venus.module.BaseActivity;

/**
 * The search page (users, or a group's users) and its presenter.
 */
public class SearchContract {

    public interface SearchView {

        void setPresenter(Object presenter);

        BaseActivity getContext();

        String getSearchContent();

        String getGroupId();

        void showLoading();

        void hideLoading();

        boolean isContextFinish();

        void responseSearchUser(List<SearchUserModel> searchUserModelList);

        void responseSearchGroup(List<GroupListInfo> groupListInfoList, int groupId);
    }

    public interface Presenter {

        /** Searches by the page's search content; type is a SearchTypeConstants value. */
        void search(int type);
    }
}
