/*
 * Declares a game topic contract. GameTopicPresenter is a ContractView typed on GameTopicView; it
 * exposes the TopicInfo, the hosting BaseActivity, the user's game list and a finished-context
 * check, and it loads the topic and refreshes and receives games. GameTopicView shows the topic
 * and games and reacts to follow, unfollow and share.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TopicInfo;
import me.gardavo.venus.base.model.bbs.UserGameInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.ContractView;

public class GameTopicContract {

    public interface GameTopicPresenter extends ContractView<GameTopicView> {

        TopicInfo getTopicInfo();

        void loadTopic();

        BaseActivity getContext();

        List<UserGameInfo> getGameList();

        boolean isContextFinish();

        void onGamesLoaded(List<UserGameInfo> list);

        void refreshGames();
    }

    public interface GameTopicView extends ContractPresenter {

        void showTopic();

        void showGames();

        void onFollowed();

        void onUnfollowed();

        void onShareClicked();
    }

}
