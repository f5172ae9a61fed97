package app.bbs.mvp;

import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.IPresenter;

/** The order guru's apply page (OrderGuruExplainFragment) and its presenter. */
public class OrderGuruContract {

    public interface View extends BasePresenter {
        /** The page lays itself under the status bar. */
        boolean useImmersion();

        void onDataLoaded();

        void onRefreshData();
    }

    public interface Presenter extends IPresenter {
    }
}
