/*
 * Pairs Presenter, a BaseView typed with View2 that exposes the app context, its BaseFragment and
 * loading-indicator calls, with View2, an empty BasePresenter.
 */
package app.chat.contract;

import android.content.Context;

import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class BaseContract {

    public interface Presenter extends BaseView<View2> {
        Context getAppContext();

        void hideLoading();

        BaseFragment getFragment();

        void showLoading();
    }

    public interface View2 extends BasePresenter {
    }
}
