/*
 * Presenter and view for a paged game list with posts: the presenter keeps GameInfo and BlackPost
 * lists, loads games or more items and exposes its BaseActivity and loading toggles; the view
 * hears loaded posts with their page, an empty load and page changes.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BlackPost;
import me.gardavo.venus.base.model.bbs.GameInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.PagedPresenter;

@Deprecated
public class GameListContract {

    public interface GameListPresenter extends PagedPresenter<GameListView> {

        BaseActivity getContext();

        boolean isContextFinish();

        void showLoading();

        void hideLoading();

        List<GameInfo> getGames();

        void setGames(List<GameInfo> gameList);

        List<BlackPost> getPosts();

        void setPosts(List<BlackPost> posts);

        void loadGames();

        void loadMore();
    }

    public interface GameListView extends BasePresenter {

        void onPostsLoaded(boolean b, String ok, List<BlackPost> data, int page);

        void onLoadEmpty();

        void onPageChanged(int page);
    }
}
