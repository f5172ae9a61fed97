/*
 * Pairs View2, which shows a WELoversUserInfo, with a Presenter typed on it that loads user info
 * and exposes a BaseActivity.
 */
package app.chat.contract;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public interface BlindDateContract {

    interface View2 extends BasePresenter {

        void showUserInfo(WELoversUserInfo user);
    }

    interface Presenter extends MessageSettingPresenter<View2> {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        BaseActivity getActivity();

        @Override
        boolean isContextFinish();

        void loadUserInfo(WELoversUserInfo blindUser);
    }
}
