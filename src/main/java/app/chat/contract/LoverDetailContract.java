/*
 * Declares the lover detail contract as an interface, so its nested interfaces are implicitly
 * public and static; Presenter re-declares the BaseLoadingView calls, where @Override makes the
 * compiler check they exist there, and adds setLoverInfo, while View2 shows a WELoversUserInfo.
 */
package app.chat.contract;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseLoadingView;
import me.gardavo.venus.module.BasePresenter;

public interface LoverDetailContract {
    interface Presenter extends BaseLoadingView<View2> {
        @Override
        boolean isContextFinish();

        @Override
        BaseActivity getContext();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void setLoverInfo(WELoversUserInfo loverInfo);
    }

    interface View2 extends BasePresenter {
        void showLoverDetail(WELoversUserInfo loverInfo);
    }
}
