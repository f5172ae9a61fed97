/*
 * Declares a game list contract. GameListPresenter is a ContractView typed on GameListView; it
 * exposes the hosting BaseActivity, loading toggles, a finished-context check, and game and
 * black-post lists with their load and append callbacks. GameListView shows an empty state, page
 * changes and black-post results with a total.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BlackPost;
import me.gardavo.venus.base.model.bbs.GameInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.ContractView;

@Deprecated
public class GameListContract {

    public interface GameListPresenter extends ContractView<GameListView> {

        BaseActivity getContext();

        void hideLoading();

        void showLoading();

        boolean isContextFinish();

        List<GameInfo> getGames();

        void loadGames();

        void refreshGames();

        void onGamesLoaded(List<GameInfo> gameInfos);

        List<BlackPost> getBlackPosts();

        void onBlackPostsAppended(List<BlackPost> blackPosts);
    }

    public interface GameListView extends ContractPresenter {

        void showEmpty();

        void onGamePageChanged(int page);

        void onBlackPostsLoaded(boolean success, String message, List<BlackPost> data, int total);
    }
}
