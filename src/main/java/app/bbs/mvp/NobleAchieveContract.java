/*
 * Pairs a view that shows noble privilege data and achievements with a callback whose two request
 * methods match the view's two show methods.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.user.NobleAchieve;
import me.gardavo.venus.base.model.user.NoblePrivilegeData;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * The view shows privilege data and achievements; the callback loads them.
 */
public class NobleAchieveContract {


    public interface Contract extends BaseView<Callback2> {

        void showPrivilegeData(NoblePrivilegeData privilegeData, int targetSdk, String sourceFragment);

        /**
         * Besides the NobleAchieve model, the view receives a progress number and a status string
         * to display.
         */
        void showAchieve(NobleAchieve nobleInfo, int newProgress, String newStatus);

    }


    public interface Callback2 extends BasePresenter {

        void requestPrivilegeData();

        void requestAchieve();


    }


}
