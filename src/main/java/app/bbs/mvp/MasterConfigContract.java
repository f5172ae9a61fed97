/*
 * Pairs a view that shows a MineMasterConfig, with a jump type and tab, with a callback told once
 * the config has loaded.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.user.MineMasterConfig;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public interface MasterConfigContract {


    /**
     * Interfaces nested in an interface are implicitly public and static, so Callback2 needs no
     * modifier.
     */
    interface Callback2 extends BasePresenter {

        void onMasterConfigLoaded();

    }

   public interface Contract extends BaseView<Callback2>{

        void showMasterConfig(MineMasterConfig newMasterConfig, int jumpType, String tab);


    }
}
