/*
 * AidouPresenter is typed by GenericPresenter on AidouView, which extends BasePresenter. Both are
 * public nested interfaces of a holder class that has no members of its own.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.lover.ExAidouInfo;
import me.gardavo.venus.base.model.lover.ExAidouRate;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class AidouContract {
    public interface AidouPresenter extends GenericPresenter<AidouView> {

        void showAidouInfo(ExAidouInfo info);

        void loadAidouInfo();

        String getAidouTitle();

        ExAidouRate getAidouRate();
    }

    public interface AidouView extends BasePresenter {
        void refreshAidou();
        void showAidouRate();
    }
}
