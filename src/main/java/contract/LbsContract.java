package contract;

import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.lover.adapter.CPPLBSAdapter;
import me.prilatec.refresh.PullToRefreshLayout;

/**
 * The nearby and new-user lists (CPPLBSFragment, CPPLBSNewUserFragment) and their presenter.
 */
public interface LbsContract {

    interface LbsContractView extends BasePresenter {
        /** The hint bar's count; state 1 shows it. */
        void updateHintCount(int loveMessageCount, int state);

        void refreshEmptyState();

        /** The match info's times left; isDisplay 1 shows them in the hint bar. */
        default void showMatchInfo(int times, int isDisplay) {
            updateHintCount(times, isDisplay);
        }

        /** A page of the list came in. */
        default void onListLoaded() {
            refreshEmptyState();
        }
    }

    interface LbsContractPresenter extends BasePresenter {
        void loadMatchInfo();

        void loadNewUsers(String refreshMode, Double latitude, Double longitude, PullToRefreshLayout refreshLayout, CPPLBSAdapter adapter);

        void loadNearbyList(String refreshMode, Double latitude, Double longitude, PullToRefreshLayout refreshLayout, CPPLBSAdapter adapter);

        /** The nearby list, under the name the nearby page calls it by. */
        default void loadNearbyUsers(String refreshMode, Double latitude, Double longitude, PullToRefreshLayout refreshLayout, CPPLBSAdapter adapter) {
            loadNearbyList(refreshMode, latitude, longitude, refreshLayout, adapter);
        }

        int getSurplusCount();

        int getNewUserTotal();
    }
}
