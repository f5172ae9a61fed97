/*
 * Presenter and view for a paged list of a user's games under a topic: the presenter keeps
 * UserGameInfo items and the TopicInfo, loads or refreshes them and exposes its BaseActivity; the
 * view hears load start and end, empty, more and error events.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TopicInfo;
import me.gardavo.venus.base.model.bbs.UserGameInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.PagedPresenter;

public class UserGameContract {

    public interface UserGamePresenter extends PagedPresenter<UserGameView> {

        TopicInfo getTopic();

        BaseActivity getContext();

        boolean isContextFinish();

        List<UserGameInfo> getUserGames();

        void setUserGames(List<UserGameInfo> games);

        void loadUserGames();

        void refresh();
    }

    public interface UserGameView extends BasePresenter {

        void onLoadStart();

        void onLoadEnd();

        void onEmpty();

        void onMore();

        void onError();
    }
}
