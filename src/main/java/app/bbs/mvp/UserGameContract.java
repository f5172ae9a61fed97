/*
 * UserGamePresenter is bound to UserGameView through MediaBottomSheet's type argument. It exposes
 * the UserGameInfo list, its BaseActivity and a User. UserGameView extends BasePresenter and
 * receives errors, refresh requests and a count.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.bbs.UserGameInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MediaBottomSheet;

public class UserGameContract {
    public interface UserGamePresenter extends MediaBottomSheet<UserGameView> {
        void showUserGameList(List<UserGameInfo> userGames, int event);
        List<UserGameInfo> getUserGames();
        void showLoading();
        void hideLoading();
        boolean isContextFinish();
        BaseActivity getContext();
        User getUser();
    }

    public interface UserGameView extends BasePresenter {
        void showUserGameError(String s);
        void refreshUserGame();
        void showUserGameCount(int count);
    }
}
