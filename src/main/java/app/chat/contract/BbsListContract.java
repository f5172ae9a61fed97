/*
 * Contract for a forum list screen. View2, a BasePresenter, receives load outcomes and
 * per-position updates. Presenter, a BaseView over View2, carries refresh and load-more, showBbs,
 * the loading indicators, the host activity and a finished check.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 论坛列表模块契约类
 */
public class BbsListContract {

    public interface View2 extends BasePresenter {

        /**
         * Reports a load as a success flag, error text and error code alongside the Bbs list.
         */
        void onBbsLoaded(boolean success, String error, String errorCode, List<Bbs> bbsList);

        void onBbsUpdated(int position, List<Bbs> bbsList);
    }

    public interface Presenter extends BaseView<View2> {

        void refreshBbs();

        void loadMoreBbs();

        BaseActivity getContext();

        void hideLoading();

        boolean isContextFinish();

        void showBbs(List<Bbs> bbsList);

        void showLoading();
    }

}
