/*
 * LoversListView drives paging, load-more and search over a user list; LoversListPresenter
 * receives loaded, refreshed or failed results with a code and message, and bindPresenter attaches
 * the LoversListView it talks to.
 */
package app.guild.contract;

import java.util.List;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class LoversListContract {

    public interface LoversListView extends BasePresenter {
        void loadMore();
        void onPageChanged(int page);
        void onSearchQuery(String query);
    }

    public interface LoversListPresenter extends ViewPresenter<LoversListView> {
        void onLoversLoaded(int result, String message, List<WELoversUserInfo> users);
        void onLoversFailed(int result, String message);
        void onLoversRefreshed(int result, String message, List<WELoversUserInfo> users);
        void bindPresenter(LoversListView presenter);
    }
}
