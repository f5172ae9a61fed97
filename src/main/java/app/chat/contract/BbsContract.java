/*
 * Defines the Bbs list contract: Presenter, a BaseView typed with View2, loads, refreshes and
 * receives Bbs lists around its BaseActivity and shows loading state, while View2, a
 * BasePresenter, declares the calls that show a Bbs list or page.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class BbsContract {
    public interface Presenter extends BaseView<View2> {
        void loadBbs();

        void refreshBbs();

        boolean isContextFinish();

        BaseActivity getContext();

        void showLoading();

        void hideLoading();

        void setBbs(List<Bbs> bbs);
    }

    public interface View2 extends BasePresenter {
        void showBbsList(boolean isMore, String strId, String roomKind, List<Bbs> bbs);

        void showBbsPage(int result, List<Bbs> bbs);
    }
}
