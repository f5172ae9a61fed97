package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeListContract {

    public interface TribeListPresenter extends MvpPresenter {

        List<TribeInfo> getTribes();

        String getSource();

        /**
         * requestId, then tabId, then the list to fill.
         */
        void loadTribes(int requestId, String tabId, List<TribeInfo> tribes);
    }

    public interface TribeListView extends BasePresenter2 {

        /**
         * The code comes before the boolean result.
         */
        void onError(String code, boolean result);
    }
}
