/*
 * Declares a tribe level upgrade contract. The presenter side, a BaseView, receives the upgrade
 * list with a result code and message. The view side shows the upgrade result.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeLvUpgrade;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class TribeLevelUpgradeContract {

    public interface TribeLevelUpgradePresenter extends BaseView {

        void onUpgradesLoaded(int code, String msg, List<TribeLvUpgrade> lvUpgrades);
    }

    public interface TribeLevelUpgradeView extends BasePresenter {

        void showUpgradeResult();
    }
}
