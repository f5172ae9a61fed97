/*
 * Presenter and view for a tribe list: the presenter keeps TribeInfo items and has two loadTribes
 * overloads, one given loaded data and one given a direction; the view returns its list and
 * selected ids and hears load results.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeListContract {

    public interface TribeListPresenter extends MvpPresenter, BasePresenter2 {

        List<TribeInfo> getTribes();

        String getSource();

        void loadTribes(int requestId, String tabId, List<TribeInfo> tribes);

        /** "down" from the first page, "up" the next one; the page hears onTribesLoaded. */
        void loadTribes(String direction, boolean showLoading);
    }

    public interface TribeListView extends BasePresenter2 {

        /**
         * Empty default body, so views may leave it unimplemented.
         */
        default void onError(String code, boolean result) {
        }

        List<TribeInfo> getTribeList();

        void onTribesLoaded(int errCode, String errMsg, List<TribeInfo> data);

        void onPageReady();

        String getSelectedTribeIds();
    }
}
