/*
 * UserListPresenter is bound to UserListView through MediaBottomSheet's type argument.
 * UserListView extends BasePresenter and receives counts, errors and User list results.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MediaBottomSheet;

public class UserListContract {
    public interface UserListPresenter extends MediaBottomSheet<UserListView> {
        void showLoading();
        void loadMoreUsers();
        void refreshUserList();
        /**
         * showFollowing and showFollowers take the same List<User> type, so nothing in the
         * signatures stops a list reaching the wrong one.
         */
        void showFollowing(List<User> followingList);
        void showFollowers(List<User> followingList);
        void showUserCount(int count);
        BaseActivity getContext();
        boolean isContextFinish();
        void hideLoading();
    }

    public interface UserListView extends BasePresenter {
        void showUserListCount(String s, int size);
        void showUserListError(String nims);
        void showUserListResult(boolean b, String s, List<User> users);
    }
}
