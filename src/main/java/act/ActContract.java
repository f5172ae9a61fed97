/*
 * Pairs a View2 callback interface with a Presenter bound to it through
 * MessageSettingPresenter<View2>; the presenter supplies rule, status, name and title strings and
 * declares loadAct and showAddress.
 */
package act;

import me.gardavo.venus.base.model.messybiz.ActAddressInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public interface ActContract {

    interface View2 extends BasePresenter {
        void onRuleClick();

        void onRefresh();
    }

    interface Presenter extends MessageSettingPresenter<View2> {
        String getRule();

        void loadAct();

        void showAddress(ActAddressInfo info);

        int getStatus();

        String getName();

        String getTitle();
    }
}
